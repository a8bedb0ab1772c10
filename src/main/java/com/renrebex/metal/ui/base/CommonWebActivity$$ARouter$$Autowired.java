/*
 * Fills CommonWebActivity's url field from the launching Intent's url extra when ARouter's
 * autowire step runs in FunctionActivity.onCreate, which is before the page loads.
 */
package com.renrebex.metal.ui.base;

import router.ARouterHelper;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Target: com.renrebex.metal.ui.base.CommonWebActivity
 */
public class CommonWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    ARouterHelper.getInstance();
    serializationService = (SerializationService) ARouterHelper.getInstance().navigation(SerializationService.class);
    CommonWebActivity substitute = (CommonWebActivity)target;
    // 从 Intent 的 extras 中读取 url 参数，没有时保留原值
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
  }
}
