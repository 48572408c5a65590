// Stand-in for the phone's GPU: the EGL entry point. There is no GPU here, so getEGL()
// answers that the display has one OpenGL ES 2.0 config and does nothing else.
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;
import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {
    private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
            new Class<?>[] {EGL10.class}, (proxy, method, args) -> {
                if (method.getName().equals("eglChooseConfig")) {
                    ((int[]) args[args.length - 1])[0] = 1;
                    return true;
                }
                return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
            });

    public static EGL getEGL() {
        return EGL_INSTANCE;
    }

    public abstract GL getGL();
}
