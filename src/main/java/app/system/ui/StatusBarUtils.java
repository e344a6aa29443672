/*
 * Switches the status bar icons between dark and light on an activity's window. On API 23 and
 * later it uses the standard light-status-bar flag; below that, setLightStatusBarCompat asks
 * RomUtils which system build is running and picks one of two reflection routes that flip a flag
 * on the window. setLightStatusBarForType dispatches by type number, and the boolean results
 * report whether a route was applied.
 */
package app.system.ui;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import strings.codec.ByteStringDecoder;
import strings.cipher.TextDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

    /**
     * 设置状态栏的icons的深色和浅色
     */
    public static boolean setDarkIcons(Activity activity, boolean dark) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23; older releases get false.
        if (Build.VERSION.SDK_INT >= 23) {
            View decorView = activity.getWindow().getDecorView();
            if (decorView != null) {

                // Read-modify-write keeps every other visibility bit; the light-status-bar flag,
                // set when dark is true, draws dark icons.
                int vis = decorView.getSystemUiVisibility();
                if (dark) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                // Skips the setter when nothing would change, yet still returns true.
                if (decorView.getSystemUiVisibility() != vis) {
                    decorView.setSystemUiVisibility(vis);
                }
                return true;
            }

        }
        return false;
    }

    public static void setStatusBarColor2(Activity activity, int color) {
        // Window.setStatusBarColor exists from API 21, so callers must run on 21 or later.
        activity.getWindow().setStatusBarColor(color);
    }


    /**
     * 兼容性方案
     */
    public static boolean setLightStatusBarCompat(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Type 3 falls to the default branch, setDarkIcons; its result is ignored and true is
            // returned.
            setLightStatusBarForType(activity, 3, dark);
        } else {
            //判断当前手机系统版本是谁品牌的
            final String name = RomUtils.romName;
            // The first isRom call runs detection; a match on the first name picks type 0, a match
            // on the second picks type 1, and any other build returns false with nothing changed.
            if (RomUtils.isRom(ByteStringDecoder.decode(new byte[]{}, 109))) {
                setLightStatusBarForType(activity, 0, dark);
            } else if (RomUtils.isRom(ByteStringDecoder.decode(new byte[]{}, 232))) {
                setLightStatusBarForType(activity, 1, dark);
            } else {
                return false;
            }

        }
        return true;
    }

    public static boolean setLightStatusBarForType(Activity activity, int type, boolean dark) {
        // Stays false when a reflection route throws.
        boolean result = false;
        switch (type) {
            case 0: {
                // Sets or clears a flag through a hidden Window method found by reflection
                try {
                    Window window = activity.getWindow();
                    Class clazz = activity.getWindow().getClass();
                    Class flagClass = Class.forName(ByteStringDecoder.decode(new byte[]{}, 43));
                    // The field is static, so the argument passed to getInt is ignored.
                    int flag = flagClass.getField(ByteStringDecoder.decode(new byte[]{}, 106)).getInt(flagClass);
                    String methodName = TextDecoder.decode(new byte[]{}, 177);
                    // getDeclaredMethod searches only the window's own runtime class, not its
                    // superclasses; a miss throws and the catch returns false.
                    Method flagMethod = clazz.getDeclaredMethod(methodName, int.class, int.class);
                    flagMethod.setAccessible(true);
                    // When dark is true the flag is passed as both arguments; otherwise 0 is
                    // passed first and then the flag.
                    if (dark) {
                        flagMethod.invoke(window, flag, flag);
                    } else {
                        flagMethod.invoke(window, 0, flag);
                    }
                    result = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    result = false;
                }
                break;
            }
            case 1: {
                // Sets or clears a bit of a private LayoutParams field by reflection
                try {

                    Window win = activity.getWindow();
                    WindowManager.LayoutParams winParams = win.getAttributes();
                    Field flagField = WindowManager.LayoutParams.class
                            .getDeclaredField(TextDecoder.decode(new byte[]{}, 61));
                    Field flagsField = WindowManager.LayoutParams.class
                            .getDeclaredField(ByteStringDecoder.decode(new byte[]{}, 65));
                    flagField.setAccessible(true);
                    flagsField.setAccessible(true);
                    // The bit comes from a static field, read with a null target.
                    int bit = flagField.getInt(null);
                    int val = flagsField.getInt(winParams);
                    if (dark) {
                        val |= bit;
                    } else {
                        val &= ~bit;
                    }
                    // Changes to the returned attributes are not applied until setAttributes hands
                    // them back to the window.
                    flagsField.setInt(winParams, val);
                    win.setAttributes(winParams);
                    result = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default:
                // Any type other than 0 or 1, such as the 3 used on API 23 and later, takes the
                // standard flag route.
                result = setDarkIcons(activity, dark);
                break;
        }
        return result;
    }

}
