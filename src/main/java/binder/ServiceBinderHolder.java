package binder;

/** The binder side of a media browser service: the service it serves. */
public final class ServiceBinderHolder {
    public Object service;

    public ServiceBinderHolder(Object service) {
        this.service = service;
    }
}
