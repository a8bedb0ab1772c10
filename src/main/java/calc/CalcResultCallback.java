/*
 * Turns the calculator screen's current inputs into a ReqCalcResult save request, and reacts to
 * the result of an ad SDK start-up. onInput reads text and unit tags straight from the activity's
 * binding, so it must run while those views exist. It then posts the request through
 * apiPostService().saveResult. onFail and onSuccess first check that the activity is not finishing
 * and that its binding is non-null before touching views. onSuccess also needs feedAdManager, and
 * it sets the static AdConfig.enabled flag.
 */
package calc;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.calc.ActionCallback;
import app.ads2.InitCallback;
import app.ui.dialog.InputListener;

import com.drarania.common.utils_common.NLog;
import com.renrebex.metal.R;
import com.renrebex.metal.model.request.ReqCalcResult;
import com.renrebex.metal.ui.part_home.CalcActivity;

import config.AdConfig;
import app.result.SaveResultHandler;
import schedulers.RxSchedulers;
import format.MessageFormat;

public final class CalcResultCallback implements InitCallback, InputListener {
    public final CalcActivity activity;

    public CalcResultCallback(CalcActivity calcActivity) {
        this.activity = calcActivity;
    }

    @Override // app.ui.dialog.InputListener
    public void onInput(String input) {
        // The input string becomes the record's title. Every other field is read from the activity
        // when this runs, so the saved values are whatever the screen shows at that moment.
        ReqCalcResult reqCalcResult = new ReqCalcResult();
        reqCalcResult.setTitle(input);
        reqCalcResult.setmName(this.activity.productName);
        reqCalcResult.setmDensity(this.activity.binding.density.getText().toString());
        reqCalcResult.setArea(this.activity.binding.area.getText().toString());
        reqCalcResult.setVolume(this.activity.binding.volume.getText().toString());
        reqCalcResult.setMaterial(this.activity.binding.material.getText().toString());
        reqCalcResult.setNumber(this.activity.binding.number.getText().toString());
        // selectType is "1" when weightToggle is selected and "0" otherwise, and the same test
        // picks which branch fills the weight/length pair.
        reqCalcResult.setSelectType(this.activity.binding.weightToggle.isSelected() ? "1" : "0");
        // With the toggle selected, weight, perLength and totalLength come from their views, while
        // length, perWeight and totalWeight are sent blank. The else branch is the mirror image.
        // Unit values come from each view's tag under R.id.tv_name, so a unit view without that
        // tag makes toString throw NullPointerException.
        if (this.activity.binding.weightToggle.isSelected()) {
            reqCalcResult.setWeight(this.activity.binding.weight.getText().toString());
            reqCalcResult.setWeightUnit(this.activity.binding.weightUnit.getTag(R.id.tv_name).toString());
            reqCalcResult.setLength("");
            reqCalcResult.setLengthUnit(this.activity.binding.lengthUnit.getTag(R.id.tv_name).toString());
            reqCalcResult.setPrice(this.activity.binding.price.getText().toString());
            reqCalcResult.setPriceUnit(this.activity.binding.priceUnit.getTag(R.id.tv_name).toString());
            reqCalcResult.setTotalPrice(this.activity.binding.totalPrice.getText().toString());
            reqCalcResult.setArea(this.activity.binding.area.getText().toString());
            reqCalcResult.setVolume(this.activity.binding.volume.getText().toString());
            reqCalcResult.setPerWeight("");
            reqCalcResult.setTotalWeight("");
            reqCalcResult.setWeightOutUnit(this.activity.binding.weightOutUnit.getTag(R.id.tv_name).toString());
            reqCalcResult.setLengthOutUnit(this.activity.binding.lengthOutUnit.getTag(R.id.tv_name).toString());
            reqCalcResult.setWeightTotalOutUnit(this.activity.binding.weightTotalOutUnit.getTag(R.id.tv_name).toString());
            reqCalcResult.setLengthTotalOutUnit(this.activity.binding.lengthTotalOutUnit.getTag(R.id.tv_name).toString());
            reqCalcResult.setPerLength(this.activity.binding.perLength.getText().toString());
            reqCalcResult.setTotalLength(this.activity.binding.totalLength.getText().toString());
            // perPrice takes totalPrice's text, and the setTotalPrice call that follows replaces
            // the earlier one, so the request carries totalPriceSum as its total; the else branch
            // does the same.
            reqCalcResult.setPerPrice(this.activity.binding.totalPrice.getText().toString());
            reqCalcResult.setTotalPrice(this.activity.binding.totalPriceSum.getText().toString());
        } else {
            reqCalcResult.setWeight("");
            reqCalcResult.setWeightUnit(this.activity.binding.weightUnit.getTag(R.id.tv_name).toString());
            reqCalcResult.setLength(this.activity.binding.length.getText().toString());
            reqCalcResult.setLengthUnit(this.activity.binding.lengthUnit.getTag(R.id.tv_name).toString());
            reqCalcResult.setPrice(this.activity.binding.price.getText().toString());
            reqCalcResult.setPriceUnit(this.activity.binding.priceUnit.getTag(R.id.tv_name).toString());
            reqCalcResult.setTotalPrice(this.activity.binding.totalPrice.getText().toString());
            reqCalcResult.setArea(this.activity.binding.area.getText().toString());
            reqCalcResult.setVolume(this.activity.binding.volume.getText().toString());
            reqCalcResult.setPerWeight(this.activity.binding.perWeight.getText().toString());
            reqCalcResult.setTotalWeight(this.activity.binding.totalWeight.getText().toString());
            reqCalcResult.setWeightOutUnit(this.activity.binding.weightOutUnit.getTag(R.id.tv_name).toString());
            reqCalcResult.setLengthOutUnit(this.activity.binding.lengthOutUnit.getTag(R.id.tv_name).toString());
            reqCalcResult.setWeightTotalOutUnit(this.activity.binding.weightTotalOutUnit.getTag(R.id.tv_name).toString());
            reqCalcResult.setLengthTotalOutUnit(this.activity.binding.lengthTotalOutUnit.getTag(R.id.tv_name).toString());
            reqCalcResult.setPerLength("");
            reqCalcResult.setTotalLength("");
            reqCalcResult.setPerPrice(this.activity.binding.totalPrice.getText().toString());
            reqCalcResult.setTotalPrice(this.activity.binding.totalPriceSum.getText().toString());
        }
        // paramUnit comes only from the first child that has a tv_type view. If no child has one,
        // paramUnit is never set.
        boolean isSetParamUnit = false;
        for (int i = 0; i < this.activity.binding.paramContainer.getChildCount(); i++) {
            View childAt = this.activity.binding.paramContainer.getChildAt(i);
            // Every child must hold an EditText with id et_value; without it, getText is called on
            // null and throws NullPointerException.
            String value = ((EditText) childAt.findViewById(R.id.et_value)).getText().toString();
            if (!isSetParamUnit) {
                TextView tvTypeUnit = childAt.findViewById(R.id.tv_type);
                if (tvTypeUnit != null) {
                    reqCalcResult.setParamUnit(tvTypeUnit.getTag(R.id.tv_name).toString());
                    isSetParamUnit = true;
                }
            }
            // Child index picks the parameter letter: 1 maps to B and so on up to 10 for K. Index
            // 0, and any index above 10, falls to the default and writes paramA.
            switch (i) {
                case 1:
                    // For 圆管 and 六角管, the second field is sent only while typeAButton is selected
                    // and the third only while typeBButton is, as set by the type click listeners.
                    // For any other product, both are always sent.
                    if ((!this.activity.productName.equals("圆管") && !this.activity.productName.equals("六角管")) || this.activity.binding.typeAButton.isSelected()) {
                        reqCalcResult.setParamB(value);
                    }
                    break;
                case 2:
                    if ((!this.activity.productName.equals("圆管") && !this.activity.productName.equals("六角管")) || this.activity.binding.typeBButton.isSelected()) {
                        reqCalcResult.setParamC(value);
                    }
                    break;
                case 3:
                    reqCalcResult.setParamD(value);
                    break;
                case 4:
                    reqCalcResult.setParamE(value);
                    break;
                case 5:
                    reqCalcResult.setParamF(value);
                    break;
                case 6:
                    reqCalcResult.setParamG(value);
                    break;
                case 7:
                    reqCalcResult.setParamH(value);
                    break;
                case 8:
                    reqCalcResult.setParamI(value);
                    break;
                case 9:
                    reqCalcResult.setParamJ(value);
                    break;
                case 10:
                    reqCalcResult.setParamK(value);
                    break;
                default:
                    reqCalcResult.setParamA(value);
                    break;
            }
        }
        // The request is posted via saveResult with threading from RxSchedulers.applySchedulers(),
        // and its outcome goes to an ActionCallback wrapping a SaveResultHandler.
        com.bumptech.glide.ApiServices.apiPostService().saveResult(reqCalcResult).compose(RxSchedulers.applySchedulers()).subscribe(new ActionCallback(11, new SaveResultHandler(4)));
    }

    @Override // app.ads2.InitCallback
    public void onFail(int code, String msg) {
        NLog.e("==>CalcActivity", MessageFormat.concat("信息流前 SDK 未就绪 code=", code).toString());
        // After logging the code, it posts an AdMainThreadTask built around this callback on
        // contentView to run after 1500 ms. This happens only if the activity is not finishing and
        // still has a binding.
        if (!this.activity.isFinishing() && this.activity.binding != null) {
            this.activity.binding.contentView.postDelayed(new androidx.activity.AdMainThreadTask(27, this), 1500L);
        }
    }

    @Override // app.ads2.InitCallback
    public void onSuccess() {
        // If any of the three checks fails, the success is ignored and AdConfig.enabled keeps its
        // previous value.
        if (!this.activity.isFinishing() && this.activity.binding != null && this.activity.feedAdManager != null) {
            AdConfig.enabled = true;
            this.activity.feedAdManager.loadFeedAd2(this.activity.binding.contentView);
        }
    }
}
