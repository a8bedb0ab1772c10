/*
 * Handles clicks in one of two modes chosen by the constructor, with the three Object fields cast
 * to match. Mode 0 closes a naming dialog, builds a calculator template from the activity's inputs
 * and parameter rows, saves it and reloads the template sheet's list. Mode 1 toggles audio preview
 * in a PictureFragment between playing, paused and a fresh start.
 */
package app.ui;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drarania.common.utils_common.DataUtils;
import com.drarania.common.utils_common.NLog;
import com.drarania.common.utils_common.NToast;
import com.luck.picture.lib.entity.LocalMedia;
import com.renrebex.metal.R;
import com.renrebex.metal.model.UserInfoModel;
import com.renrebex.metal.ui.part_home.CalcActivity;
import com.renrebex.metal.ui.part_home.model.CalcTemplateModel;

import app.data.DataHelper;
import app.picker.Callback;
import app.preview.PictureFragment;
import app.preview.PreviewListener;
import app.template.TemplateSheetFragment;
import app.util.SdkUtils;
import calc.ItemWrapper;

import java.util.Date;
import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
   public final int mode;
   public final Object target;
   public final Object text;
   public final Object owner;

   public ActionClickListener(PictureFragment fragment, LocalMedia media, String path) {
      mode = 1;
      owner = fragment;
      target = media;
      text = path;
   }

   /**
    * Mode 0 expects wrapper.value to hold the CalcActivity whose inputs are saved.
    */
   public ActionClickListener(Dialog dialog, EditText nameInput, ItemWrapper wrapper) {
      mode = 0;
      target = dialog;
      text = nameInput;
      owner = wrapper;
   }

   /**
    * Any mode other than 0 takes the audio branch.
    */
   @Override
   public final void onClick(View view) {
      Object textValue = text;
      int index = 0;
      Object targetValue = target;
      Object ownerValue = owner;
      switch(mode) {
      // The dialog closes before saving, so it is gone even when the save fails.
      case 0: {
         ((Dialog)targetValue).dismiss();
         String templateName = ((EditText)textValue).getText().toString();
         ItemWrapper wrapper = (ItemWrapper)ownerValue;
         CalcActivity activity = (CalcActivity)wrapper.value;
         CalcTemplateModel model = new CalcTemplateModel();
         // The template id is the current time in milliseconds, so two saves in the same
         // millisecond share an id.
         model.setTemplateId("" + System.currentTimeMillis());
         model.setUserId(UserInfoModel.getGlobalUserInfo().getUserId());
         model.setCreateDate(new Date());
         model.setTemplateName(templateName);
         model.setIsDefualt("0");
         model.setCalcType(activity.productName);
         model.setmName(activity.productName);
         model.setmDensity(activity.binding.densityText.getText().toString());
         model.setVolume(activity.binding.volumeText.getText().toString());
         model.setMaterial(activity.binding.materialText.getText().toString());
         model.setNumber(activity.binding.numberInput.getText().toString());
         model.setWeight(activity.binding.weightInput.getText().toString());
         // Unit values come from view tags stored under R.id.tv_name; a unit view without that tag
         // makes toString throw.
         model.setWeightUnit(activity.binding.weightUnitView.getTag(R.id.tv_name).toString());
         model.setLength(activity.binding.lengthInput.getText().toString());
         model.setLengthUnit(activity.binding.lengthUnitView.getTag(R.id.tv_name).toString());
         model.setPrice(activity.binding.priceInput.getText().toString());
         model.setPriceUnit(activity.binding.priceUnitView.getTag(R.id.tv_name).toString());
         model.setWeightOutUnit(activity.binding.weightOutUnitView.getTag(R.id.tv_name).toString());
         model.setLengthOutUnit(activity.binding.lengthOutUnitView.getTag(R.id.tv_name).toString());
         boolean unitSet = false;

         // Each child row holds one parameter; the first typed row supplies the unit
         for(; index < activity.binding.paramContainer.getChildCount(); ++index) {
            View child = activity.binding.paramContainer.getChildAt(index);
            String value = ((EditText)child.findViewById(R.id.et_value)).getText().toString();
            if (!unitSet) {
               TextView typeView = (TextView)child.findViewById(R.id.tv_type);
               if (typeView != null) {
                  model.setParamUnit(typeView.getTag(R.id.tv_name).toString());
                  unitSet = true;
               }
            }

            switch(index) {
            case 1:
               model.setParamB(value);
               break;
            case 2:
               model.setParamC(value);
               break;
            case 3:
               model.setParamD(value);
               break;
            case 4:
               model.setParamE(value);
               break;
            case 5:
               model.setParamF(value);
               break;
            case 6:
               model.setParamG(value);
               break;
            case 7:
               model.setParamH(value);
               break;
            case 8:
               model.setParamI(value);
               break;
            case 9:
               model.setParamJ(value);
               break;
            case 10:
               model.setParamK(value);
               break;
            default:
               model.setParamA(value);
            }
         }

         TemplateSheetFragment templateSheet = activity.templateDialog;

         try {
            // A false result is only logged and stops the method before the toast and list reload;
            // an exception is shown through DataUtils instead.
            if (!model.save()) {
               NLog.e("==>CalcTemplateDBManager", "数据库插入失败");
               return;
            }

            NLog.e("==>CalcTemplateDBManager", "数据库插入成功");
         } catch (Exception e) {
            DataUtils.showErrorMsg(e);
            return;
         }

         NToast.shortToast(templateSheet.calcActivity, "保存成功");
         // The sheet's list is rebuilt from storage using its template name and code, and the
         // adapter is notified when the query returns items.
         templateSheet.templates.clear();
         List templates = DataHelper.findTemplateList(templateSheet.templateName, templateSheet.templateCode);
         if (!DataUtils.listIsEmpty(templates)) {
            templateSheet.templates.addAll(templates);
            templateSheet.adapter.notifyDataSetChanged();
         }
         return;
      }
      default: {
         PictureFragment fragment = (PictureFragment)ownerValue;
         boolean playing;
         try {
            // Rapid repeat clicks are ignored entirely.
            if (SdkUtils.isFastClick()) {
               return;
            }

            // The listener receives the media path before the player state is read; an exception
            // here leaves the player untouched.
            PreviewListener listener = fragment.listener;
            String path = ((LocalMedia)targetValue).getAvailablePath();
            ((Callback)listener).onPlay(path);
            playing = fragment.isPlaying();
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }

         Handler handler = fragment.handler;
         try {
            // Three states: while playing, pause and stop progress updates; while paused, seek to
            // the seek bar position and resume; otherwise start playback of the stored path.
            if (playing) {
               fragment.mediaPlayer.pause();
               fragment.paused = true;
               fragment.updatePauseUi(false);
               handler.removeCallbacks(fragment.progressRunnable);
               return;
            }

            if (fragment.paused) {
               fragment.mediaPlayer.seekTo(fragment.seekBar.getProgress());
               fragment.mediaPlayer.start();
               handler.post(fragment.progressRunnable);
               handler.post(fragment.progressRunnable);
               fragment.updatePlayUi(true);
               fragment.playButton.setImageResource(com.luck.picture.lib.R.drawable.ps_ic_audio_stop);
               return;
            }

            PictureFragment.startPlayback(fragment, (String)textValue);
            return;
         } catch (Exception e) {
            e.printStackTrace();
         }

         return;
      }
      }

   }
}
