// Stand-in for the phone's GPU, GL thread and touch screen. On a phone the GL thread calls
// AndroidGraphics' renderer methods; here they are called directly: the surface is made with a
// GL10 that reports OpenGL ES 2.0, a GL20 that hands out ids, reports compiled shaders and draws
// nothing, a 720 x 1280 screen, and then one frame per call, of a length the caller chooses.
package host;

import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import javax.microedition.khronos.opengles.GL10;

public class GlThread {
    private final AndroidGraphics graphics;
    private final GL10 gl10;
    private int ids;

    public GlThread() {
        graphics = (AndroidGraphics) Gdx.graphics;
        gl10 = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
                (proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0" : null);
        graphics.onSurfaceCreated(gl10, null);
        graphics.setGL20((GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
                (proxy, method, args) -> gl20(method.getName(), method.getReturnType(), args)));
        graphics.onSurfaceChanged(gl10, 720, 1280);
    }

    private Object gl20(String name, Class<?> type, Object[] args) {
        boolean newId = name.startsWith("glGen") || name.startsWith("glCreate");
        if (type == int.class) return newId ? ++ids : 0;
        if (type == boolean.class) return false;
        if (type == String.class) return "";
        if (args != null && args[args.length - 1] instanceof IntBuffer) {
            IntBuffer out = (IntBuffer) args[args.length - 1];
            if (newId) {
                for (int i = 0; i < (Integer) args[0]; i++) out.put(out.position() + i, ++ids);
            } else {
                boolean status = args[1].equals(GL20.GL_COMPILE_STATUS) || args[1].equals(GL20.GL_LINK_STATUS);
                out.put(out.position(), status ? 1 : 0);
            }
        }
        return null;
    }

    /** Runs one frame that took the given seconds. */
    public void frame(float seconds) {
        try {
            Field last = AndroidGraphics.class.getDeclaredField("lastFrameTime");
            last.setAccessible(true);
            last.setLong(graphics, System.nanoTime() - (long) (seconds * 1e9));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        graphics.onDrawFrame(gl10);
    }

    /** A finger's tap at screen coordinates, as the touch screen sends it to the game's view. */
    public void tap(float x, float y) {
        View view = graphics.getView();
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        frame(0.016f);
    }
}
