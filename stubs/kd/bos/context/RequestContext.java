// Host platform stand-in.
package kd.bos.context;

public class RequestContext {

    private static String userId;

    public static RequestContext get() {
        return new RequestContext();
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        RequestContext.userId = userId;
    }
}
