package common;

import com.alibaba.android.arouter.facade.template.IInterceptor;

import java.util.ArrayList;
import java.util.List;

/** The route interceptors, run in order before a page opens. */
public final class InterceptorRegistry {
    public static final List<IInterceptor> interceptors = new ArrayList<>();

    private InterceptorRegistry() {
    }
}
