/*
 * Holds every view of the calculator screen as final references that the constructor fills once,
 * then exposes many of the same objects again under alias fields. Nothing is created or looked up
 * here: each alias is a plain copy of a constructor argument. For example density, densityText,
 * densityView and tvValue are one TextView, so text, visibility or listeners set through any of
 * them show through all four. No call order is needed beyond construction.
 */
package app.identity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of activity_calc for CalcActivity. The views it keeps are the ones CalcActivity
 * passes in; the listeners, callbacks and SectionCalculator read some of them under their own
 * names, which are kept below as second names of the same views.
 */
public final class CalcBinding {
    /**
     * rootView is the ConstraintLayout passed in as the layout's root; it has no alias.
     */
    public final ConstraintLayout rootView;
    /**
     * These four inputs carry the most aliases: etOtherNumber is number and numberInput;
     * etOtherWeight is weight and weightInput; etOtherLength is length, lengthInput and
     * inputLength; etOtherPrice is price, priceInput and inputPrice.
     */
    public final EditText etOtherLength;
    public final EditText etOtherNumber;
    public final EditText etOtherPrice;
    public final EditText etOtherWeight;
    /**
     * flFeedAd is also contentView. As a FrameLayout, any children added to it stack on top of
     * each other.
     */
    public final FrameLayout flFeedAd;
    /**
     * ivCheck1 is also typeAButton, and ivCheck2 is both typeBButton and modeToggle. A View holds
     * a single click listener, so a listener set through any one of ivCheck2's three names
     * replaces a listener set through another.
     */
    public final ImageView ivCheck1;
    public final ImageView ivCheck2;
    public final ImageView ivEdit;
    public final ImageView ivStar;
    /**
     * ivTop is also typeIcon; ivEdit and ivStar have no second name.
     */
    public final ImageView ivTop;
    public final LinearLayout llBottom;
    /**
     * Of all the LinearLayouts only llParams has second names (inputRows and paramContainer);
     * every other one is reachable only under its own field.
     */
    public final LinearLayout llCType1;
    public final LinearLayout llCType2;
    public final LinearLayout llCTypeBack;
    public final LinearLayout llCalcSection;
    public final LinearLayout llDefault;
    public final LinearLayout llInfo;
    public final LinearLayout llJmj;
    public final LinearLayout llMaterial;
    public final LinearLayout llOtherLength;
    public final LinearLayout llOtherPrice;
    public final LinearLayout llOtherWeight;
    public final LinearLayout llParams;
    public final LinearLayout llResultLength;
    public final LinearLayout llResultPrice;
    public final LinearLayout llResultTotalLength;
    public final LinearLayout llResultTotalPrice;
    public final LinearLayout llResultTotalWeight;
    public final LinearLayout llResultWeight;
    public final LinearLayout llTjd;
    /**
     * None of the RelativeLayouts has an alias, and neither do svInfo or the five plain Views from
     * vJmj on.
     */
    public final RelativeLayout rlMaterial;
    public final RelativeLayout rlOtherLength;
    public final RelativeLayout rlOtherPrice;
    public final RelativeLayout rlOtherWeight;
    public final RelativeLayout rlResultLengthUnit;
    public final RelativeLayout rlResultTotalLengthUnit;
    public final RelativeLayout rlResultTotalWeightUnit;
    public final RelativeLayout rlResultWeightUnit;
    public final RelativeLayout rlTopInfo;
    public final ScrollView svInfo;
    /**
     * tvCalcLength is also weightToggle. tvCalc, tvCalcWeight, tvCheck1, tvCheck2, tvClear and
     * tvDefault have no alias.
     */
    public final TextView tvCalc;
    public final TextView tvCalcLength;
    public final TextView tvCalcWeight;
    public final TextView tvCheck1;
    public final TextView tvCheck2;
    public final TextView tvClear;
    public final TextView tvDefault;
    public final TextView tvMaterial;
    /**
     * tvOtherWeight backs weightUnit and weightUnitView, tvOtherLength backs lengthUnit,
     * lengthUnitView and tvLengthUnit, and tvOtherPrice backs priceUnit, priceUnitView and
     * tvPriceUnit.
     */
    public final TextView tvOtherLength;
    public final TextView tvOtherPrice;
    public final TextView tvOtherWeight;
    /**
     * tvResultArea is also area; tvResultBody is volume and volumeText.
     */
    public final TextView tvResultArea;
    public final TextView tvResultBody;
    /**
     * tvResultLength is perLength and tvSingleLength, tvResultTotalLength is totalLength and
     * tvTotalLength, tvResultWeight is perWeight, and tvResultTotalWeight is totalWeight.
     * tvResultPrice is aliased as totalPrice and tvResultTotalPrice as totalPriceSum, so check
     * this mapping before writing a price through an alias.
     */
    public final TextView tvResultLength;
    /**
     * tvResultLengthUnit backs lengthOutUnit, lengthOutUnitView and tvSingleLengthUnit.
     * tvResultTotalLengthUnit backs lengthTotalOutUnit and tvTotalLengthUnit. tvResultWeightUnit
     * backs weightOutUnit and weightOutUnitView. tvResultTotalWeightUnit backs weightTotalOutUnit.
     */
    public final TextView tvResultLengthUnit;
    public final TextView tvResultPrice;
    public final TextView tvResultTotalLength;
    public final TextView tvResultTotalLengthUnit;
    public final TextView tvResultTotalPrice;
    public final TextView tvResultTotalWeight;
    public final TextView tvResultTotalWeightUnit;
    public final TextView tvResultWeight;
    public final TextView tvResultWeightUnit;
    /**
     * tvRight, tvSave, tvTemplate and tvTitle have no alias, while tvValue has three.
     */
    public final TextView tvRight;
    public final TextView tvSave;
    public final TextView tvTemplate;
    public final TextView tvTitle;
    public final TextView tvValue;
    public final View vJmj;
    public final View vLengthLine;
    public final View vResultPrice;
    public final View vResultTotalPrice;
    public final View vWeightLine;

    // Second names of the views above, as the listeners, callbacks and SectionCalculator read them.
    public final ViewGroup inputRows;
    /**
     * modeToggle is declared as a View, so using it as an ImageView needs a cast even though it is
     * ivCheck2.
     */
    public final View modeToggle;
    public final LinearLayout paramContainer;
    public final ImageView typeAButton;
    public final ImageView typeBButton;
    public final ImageView typeIcon;
    public final FrameLayout contentView;
    public final TextView weightToggle;
    public final TextView density;
    public final TextView densityText;
    public final TextView densityView;
    public final TextView material;
    public final TextView materialText;
    public final TextView area;
    public final TextView volume;
    public final TextView volumeText;
    /**
     * Each group below shares one EditText. A TextWatcher added through two names of the same view
     * is registered twice and fires twice per edit.
     */
    public final EditText number;
    public final EditText numberInput;
    public final EditText weight;
    public final EditText weightInput;
    public final EditText length;
    public final EditText lengthInput;
    public final EditText inputLength;
    public final EditText price;
    public final EditText priceInput;
    public final EditText inputPrice;
    public final TextView weightUnit;
    public final TextView weightUnitView;
    public final TextView lengthUnit;
    public final TextView lengthUnitView;
    public final TextView tvLengthUnit;
    public final TextView priceUnit;
    public final TextView priceUnitView;
    public final TextView tvPriceUnit;
    public final TextView weightOutUnit;
    public final TextView weightOutUnitView;
    public final TextView lengthOutUnit;
    public final TextView lengthOutUnitView;
    public final TextView tvSingleLengthUnit;
    public final TextView weightTotalOutUnit;
    public final TextView lengthTotalOutUnit;
    public final TextView tvTotalLengthUnit;
    public final TextView perLength;
    public final TextView tvSingleLength;
    public final TextView totalLength;
    public final TextView tvTotalLength;
    public final TextView perWeight;
    public final TextView totalWeight;
    public final TextView totalPrice;
    public final TextView totalPriceSum;

    /**
     * Parameters follow the field declaration order and are positional. Many share a type, so
     * swapping two still compiles but binds the wrong view, and every alias copied from that
     * argument carries the same mistake. No argument is checked for null.
     */
    public CalcBinding(ConstraintLayout rootView, EditText etOtherLength, EditText etOtherNumber,
            EditText etOtherPrice, EditText etOtherWeight, FrameLayout flFeedAd, ImageView ivCheck1,
            ImageView ivCheck2, ImageView ivEdit, ImageView ivStar, ImageView ivTop,
            LinearLayout llBottom, LinearLayout llCType1, LinearLayout llCType2,
            LinearLayout llCTypeBack, LinearLayout llCalcSection, LinearLayout llDefault,
            LinearLayout llInfo, LinearLayout llJmj, LinearLayout llMaterial,
            LinearLayout llOtherLength, LinearLayout llOtherPrice, LinearLayout llOtherWeight,
            LinearLayout llParams, LinearLayout llResultLength, LinearLayout llResultPrice,
            LinearLayout llResultTotalLength, LinearLayout llResultTotalPrice,
            LinearLayout llResultTotalWeight, LinearLayout llResultWeight, LinearLayout llTjd,
            RelativeLayout rlMaterial, RelativeLayout rlOtherLength, RelativeLayout rlOtherPrice,
            RelativeLayout rlOtherWeight, RelativeLayout rlResultLengthUnit,
            RelativeLayout rlResultTotalLengthUnit, RelativeLayout rlResultTotalWeightUnit,
            RelativeLayout rlResultWeightUnit, RelativeLayout rlTopInfo, ScrollView svInfo,
            TextView tvCalc, TextView tvCalcLength, TextView tvCalcWeight, TextView tvCheck1,
            TextView tvCheck2, TextView tvClear, TextView tvDefault, TextView tvMaterial,
            TextView tvOtherLength, TextView tvOtherPrice, TextView tvOtherWeight,
            TextView tvResultArea, TextView tvResultBody, TextView tvResultLength,
            TextView tvResultLengthUnit, TextView tvResultPrice, TextView tvResultTotalLength,
            TextView tvResultTotalLengthUnit, TextView tvResultTotalPrice,
            TextView tvResultTotalWeight, TextView tvResultTotalWeightUnit, TextView tvResultWeight,
            TextView tvResultWeightUnit, TextView tvRight, TextView tvSave, TextView tvTemplate,
            TextView tvTitle, TextView tvValue, View vJmj, View vLengthLine, View vResultPrice,
            View vResultTotalPrice, View vWeightLine) {
        this.rootView = rootView;
        this.etOtherLength = etOtherLength;
        this.etOtherNumber = etOtherNumber;
        this.etOtherPrice = etOtherPrice;
        this.etOtherWeight = etOtherWeight;
        this.flFeedAd = flFeedAd;
        this.ivCheck1 = ivCheck1;
        this.ivCheck2 = ivCheck2;
        this.ivEdit = ivEdit;
        this.ivStar = ivStar;
        this.ivTop = ivTop;
        this.llBottom = llBottom;
        this.llCType1 = llCType1;
        this.llCType2 = llCType2;
        this.llCTypeBack = llCTypeBack;
        this.llCalcSection = llCalcSection;
        this.llDefault = llDefault;
        this.llInfo = llInfo;
        this.llJmj = llJmj;
        this.llMaterial = llMaterial;
        this.llOtherLength = llOtherLength;
        this.llOtherPrice = llOtherPrice;
        this.llOtherWeight = llOtherWeight;
        this.llParams = llParams;
        this.llResultLength = llResultLength;
        this.llResultPrice = llResultPrice;
        this.llResultTotalLength = llResultTotalLength;
        this.llResultTotalPrice = llResultTotalPrice;
        this.llResultTotalWeight = llResultTotalWeight;
        this.llResultWeight = llResultWeight;
        this.llTjd = llTjd;
        this.rlMaterial = rlMaterial;
        this.rlOtherLength = rlOtherLength;
        this.rlOtherPrice = rlOtherPrice;
        this.rlOtherWeight = rlOtherWeight;
        this.rlResultLengthUnit = rlResultLengthUnit;
        this.rlResultTotalLengthUnit = rlResultTotalLengthUnit;
        this.rlResultTotalWeightUnit = rlResultTotalWeightUnit;
        this.rlResultWeightUnit = rlResultWeightUnit;
        this.rlTopInfo = rlTopInfo;
        this.svInfo = svInfo;
        this.tvCalc = tvCalc;
        this.tvCalcLength = tvCalcLength;
        this.tvCalcWeight = tvCalcWeight;
        this.tvCheck1 = tvCheck1;
        this.tvCheck2 = tvCheck2;
        this.tvClear = tvClear;
        this.tvDefault = tvDefault;
        this.tvMaterial = tvMaterial;
        this.tvOtherLength = tvOtherLength;
        this.tvOtherPrice = tvOtherPrice;
        this.tvOtherWeight = tvOtherWeight;
        this.tvResultArea = tvResultArea;
        this.tvResultBody = tvResultBody;
        this.tvResultLength = tvResultLength;
        this.tvResultLengthUnit = tvResultLengthUnit;
        this.tvResultPrice = tvResultPrice;
        this.tvResultTotalLength = tvResultTotalLength;
        this.tvResultTotalLengthUnit = tvResultTotalLengthUnit;
        this.tvResultTotalPrice = tvResultTotalPrice;
        this.tvResultTotalWeight = tvResultTotalWeight;
        this.tvResultTotalWeightUnit = tvResultTotalWeightUnit;
        this.tvResultWeight = tvResultWeight;
        this.tvResultWeightUnit = tvResultWeightUnit;
        this.tvRight = tvRight;
        this.tvSave = tvSave;
        this.tvTemplate = tvTemplate;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
        this.vJmj = vJmj;
        this.vLengthLine = vLengthLine;
        this.vResultPrice = vResultPrice;
        this.vResultTotalPrice = vResultTotalPrice;
        this.vWeightLine = vWeightLine;
        // Aliases are copied from the parameters, never from other fields, so reordering these
        // lines changes nothing. Changing which parameter a line copies changes which view every
        // reader of that alias drives.
        this.inputRows = llParams;
        this.modeToggle = ivCheck2;
        this.paramContainer = llParams;
        this.typeAButton = ivCheck1;
        this.typeBButton = ivCheck2;
        this.typeIcon = ivTop;
        this.contentView = flFeedAd;
        this.weightToggle = tvCalcLength;
        this.density = tvValue;
        this.densityText = tvValue;
        this.densityView = tvValue;
        this.material = tvMaterial;
        this.materialText = tvMaterial;
        this.area = tvResultArea;
        this.volume = tvResultBody;
        this.volumeText = tvResultBody;
        this.number = etOtherNumber;
        this.numberInput = etOtherNumber;
        this.weight = etOtherWeight;
        this.weightInput = etOtherWeight;
        this.length = etOtherLength;
        this.lengthInput = etOtherLength;
        this.inputLength = etOtherLength;
        this.price = etOtherPrice;
        this.priceInput = etOtherPrice;
        this.inputPrice = etOtherPrice;
        this.weightUnit = tvOtherWeight;
        this.weightUnitView = tvOtherWeight;
        this.lengthUnit = tvOtherLength;
        this.lengthUnitView = tvOtherLength;
        this.tvLengthUnit = tvOtherLength;
        this.priceUnit = tvOtherPrice;
        this.priceUnitView = tvOtherPrice;
        this.tvPriceUnit = tvOtherPrice;
        this.weightOutUnit = tvResultWeightUnit;
        this.weightOutUnitView = tvResultWeightUnit;
        this.lengthOutUnit = tvResultLengthUnit;
        this.lengthOutUnitView = tvResultLengthUnit;
        this.tvSingleLengthUnit = tvResultLengthUnit;
        this.weightTotalOutUnit = tvResultTotalWeightUnit;
        this.lengthTotalOutUnit = tvResultTotalLengthUnit;
        this.tvTotalLengthUnit = tvResultTotalLengthUnit;
        this.perLength = tvResultLength;
        this.tvSingleLength = tvResultLength;
        this.totalLength = tvResultTotalLength;
        this.tvTotalLength = tvResultTotalLength;
        this.perWeight = tvResultWeight;
        this.totalWeight = tvResultTotalWeight;
        this.totalPrice = tvResultPrice;
        this.totalPriceSum = tvResultTotalPrice;
    }
}
