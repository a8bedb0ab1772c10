/*
 * Fills InfoShowActivity's style and id fields from its launching Intent, and each field keeps its
 * current value when the matching extra is absent.
 */
package com.renrebex.metal.ui.part_my;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.ARouterHelper;

public class InfoShowActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    ARouterHelper.getInstance();
    serializationService = (SerializationService) ARouterHelper.getInstance().navigation(SerializationService.class);
    InfoShowActivity substitute = (InfoShowActivity)target;
    // getExtras can be null, so style is read only when a bundle exists; getLongExtra needs no
    // such check and falls back to the current id.
    substitute.style = substitute.getIntent().getExtras() == null ? substitute.style : substitute.getIntent().getExtras().getString("style", substitute.style);
    substitute.id = substitute.getIntent().getLongExtra("id", substitute.id);
  }
}
