/*
 * Copies two Intent extras into the CalcActivity passed to inject: "calcName" into productName and
 * "jsonStr" into savedCalcJson.
 */
package com.renrebex.metal.ui.part_home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.ARouterHelper;

public class CalcActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) ARouterHelper.navigation(SerializationService.class);
    CalcActivity substitute = (CalcActivity)target;
    // When the Intent has no extras bundle, or the key is missing, the field keeps its current
    // value, so a default already set on the activity survives.
    substitute.productName = substitute.getIntent().getExtras() == null ? substitute.productName : substitute.getIntent().getExtras().getString("calcName", substitute.productName);
    substitute.savedCalcJson = substitute.getIntent().getExtras() == null ? substitute.savedCalcJson : substitute.getIntent().getExtras().getString("jsonStr", substitute.savedCalcJson);
  }
}
