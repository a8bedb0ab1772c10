package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Stand-in for the Pangle/CSJ SDK with its mediation bridge, which no registry serves: the mediation part. The local config
 * lists custom networks ("adapters": name, app_id, app_key, slot_id, bidding_type and the adapter
 * class for "init", "splash", "reward", "native"). Each network's init adapter runs at start; a
 * load asks every network's adapter of that kind, waits for all answers (3 s at most), picks the
 * highest price and tells each loaded adapter whether it won. */
final class MediationStandIn {
    interface Result {
        void done(MediationCustomBaseLoader winner, List<? extends MediationCustomNativeAd> ads);
    }

    static final List<JSONObject> networks = new ArrayList<>();

    static synchronized void initAdapters(Context context, TTAdConfig config) {
        if (!networks.isEmpty() || config == null || config.mediationConfig == null
                || config.mediationConfig.customLocalConfig == null) {
            return;
        }
        JSONArray list = config.mediationConfig.customLocalConfig.optJSONArray("adapters");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject network = list.optJSONObject(i);
            if (network == null) continue;
            networks.add(network);
            String initClass = network.optString("init");
            if (initClass.isEmpty()) continue;
            try {
                MediationCustomInitLoader init = (MediationCustomInitLoader) Class.forName(initClass)
                        .getDeclaredConstructor().newInstance();
                init.initializeADN(context, new MediationCustomInitConfig(network.optString("app_id"),
                        network.optString("app_key")), new HashMap<>());
            } catch (Exception e) {
                // A network whose init adapter cannot be made is left out of init only.
            }
        }
    }

    static void load(Context context, String kind, AdSlot slot, Result result) {
        List<MediationCustomBaseLoader> loaders = new ArrayList<>();
        List<JSONObject> configs = new ArrayList<>();
        synchronized (MediationStandIn.class) {
            for (JSONObject network : networks) {
                String adapterClass = network.optString(kind);
                if (adapterClass.isEmpty()) continue;
                try {
                    loaders.add((MediationCustomBaseLoader) Class.forName(adapterClass)
                            .getDeclaredConstructor().newInstance());
                    configs.add(network);
                } catch (Exception e) {
                    // An adapter class that cannot be made takes no part in the load.
                }
            }
        }
        Auction auction = new Auction(loaders, result);
        for (int i = 0; i < loaders.size(); i++) {
            MediationCustomBaseLoader loader = loaders.get(i);
            JSONObject network = configs.get(i);
            loader.biddingType = network.optInt("bidding_type");
            loader.host = auction;
            try {
                loader.load(context, slot, new MediationCustomServiceConfig(network.optString("name"),
                        network.optString("slot_id"), loader.biddingType));
            } catch (Exception e) {
                auction.onLoadFail(loader, -1, String.valueOf(e.getMessage()));
            }
        }
        auction.start();
    }

    static final class Auction implements MediationCustomBaseLoader.Host {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final List<MediationCustomBaseLoader> loaders;
        private final Result result;
        private final List<MediationCustomBaseLoader> answered = new ArrayList<>();
        private final HashMap<MediationCustomBaseLoader, Double> prices = new HashMap<>();
        private final HashMap<MediationCustomBaseLoader, List<? extends MediationCustomNativeAd>> ads = new HashMap<>();
        private boolean finished;

        Auction(List<MediationCustomBaseLoader> loaders, Result result) {
            this.loaders = loaders;
            this.result = result;
        }

        void start() {
            main.post(this::checkAllAnswered);
            main.postDelayed(this::finish, 3000L);
        }

        @Override
        public synchronized void onLoaded(MediationCustomBaseLoader loader, double ecpm,
                                          List<? extends MediationCustomNativeAd> nativeAds) {
            if (finished || answered.contains(loader)) return;
            answered.add(loader);
            prices.put(loader, ecpm);
            ads.put(loader, nativeAds);
            main.post(this::checkAllAnswered);
        }

        @Override
        public synchronized void onLoadFail(MediationCustomBaseLoader loader, int code, String msg) {
            if (finished || answered.contains(loader)) return;
            answered.add(loader);
            main.post(this::checkAllAnswered);
        }

        private synchronized void checkAllAnswered() {
            if (answered.size() >= loaders.size()) finish();
        }

        private synchronized void finish() {
            if (finished) return;
            finished = true;
            main.removeCallbacksAndMessages(null);
            MediationCustomBaseLoader winner = null;
            for (MediationCustomBaseLoader loader : loaders) {
                Double price = prices.get(loader);
                if (price != null && (winner == null || price > prices.get(winner))) winner = loader;
            }
            double winPrice = winner == null ? 0 : prices.get(winner);
            for (MediationCustomBaseLoader loader : loaders) {
                if (!prices.containsKey(loader)) continue;
                boolean win = loader == winner;
                loader.receiveBidResult(win, winPrice, win ? 0 : 1, null);
            }
            result.done(winner, winner == null ? null : ads.get(winner));
        }
    }
}
