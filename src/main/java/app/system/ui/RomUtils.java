/*
 * Identifies the device's system build by querying a chain of system properties through an
 * external command and caching the first match. isRom runs the chain only while romName is null,
 * storing a name and a version in the static fields, and afterwards it just compares.
 * getSystemProperty supplies each query and returns null when the command cannot be run or read.
 * StatusBarUtils uses isRom to choose its route on older releases.
 */
package app.system.ui;

import android.os.Build;
import android.text.TextUtils;

import strings.codec.ByteStringDecoder;
import strings.cipher.TextDecoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class RomUtils {
    /**
     * Null until the first isRom call fills it; every later call shares the cached value.
     */
    public static String romName;
    /**
     * Holds whatever the matching probe returned, or a fixed fallback string.
     */
    public static String romVersion;

    // Results are discarded
    static {
        ByteStringDecoder.decode(new byte[]{}, 136);
        TextDecoder.decode(new byte[]{}, 38);
        TextDecoder.decode(new byte[]{}, 206);
        ByteStringDecoder.decode(new byte[]{}, 12);
        TextDecoder.decode(new byte[]{}, 52);
        ByteStringDecoder.decode(new byte[]{}, 55);
        ByteStringDecoder.decode(new byte[]{}, 90);
        TextDecoder.decode(new byte[]{}, 133);
        ByteStringDecoder.decode(new byte[]{}, 18);
        TextDecoder.decode(new byte[]{}, 172);
        ByteStringDecoder.decode(new byte[]{}, 166);
        TextDecoder.decode(new byte[]{}, 44);
    }

    /**
     * Compares case-sensitively against the cached name; the first call also performs detection,
     * so it may spawn up to five processes.
     */
    public static boolean isRom(String str) {
        String str2 = romName;
        if (str2 != null) {
            return str2.equals(str);
        }
        // Probes run in a fixed order and the first non-empty result wins; TextUtils.isEmpty
        // treats the null from a failed command like an empty string, so the chain moves on.
        romVersion = getSystemProperty(ByteStringDecoder.decode(new byte[]{}, 229));
        if (!TextUtils.isEmpty(romVersion)) {
            romName = TextDecoder.decode(new byte[]{}, 204);
        } else {
            romVersion = getSystemProperty(ByteStringDecoder.decode(new byte[]{}, 100));
            if (!TextUtils.isEmpty(romVersion)) {
                romName = TextDecoder.decode(new byte[]{}, 142);
            } else {
                romVersion = getSystemProperty(TextDecoder.decode(new byte[]{}, 125));
                if (!TextUtils.isEmpty(romVersion)) {
                    romName = TextDecoder.decode(new byte[]{}, 157);
                } else {
                    romVersion = getSystemProperty(ByteStringDecoder.decode(new byte[]{}, 154));
                    if (!TextUtils.isEmpty(romVersion)) {
                        romName = TextDecoder.decode(new byte[]{}, 196);
                    } else {
                        romVersion = getSystemProperty(TextDecoder.decode(new byte[]{}, 242));
                        if (!TextUtils.isEmpty(romVersion)) {
                            romName = TextDecoder.decode(new byte[]{}, 12);
                        } else {
                            // With no property found, the build display string decides: a marker
                            // in its upper-cased form selects one name, and otherwise the
                            // upper-cased manufacturer becomes the name.
                            romVersion = Build.DISPLAY;
                            if (romVersion.toUpperCase().contains(ByteStringDecoder.decode(new byte[]{}, 241))) {
                                romName = TextDecoder.decode(new byte[]{}, 48);
                            } else {
                                romVersion = TextDecoder.decode(new byte[]{}, 134);
                                romName = Build.MANUFACTURER.toUpperCase();
                            }
                        }
                    }
                }
            }
        }
        // Every branch assigns romName, so once it is non-null, later calls return from the early
        // check and the probes never rerun.
        return romName.equals(str);
    }

    // Runs a command built from the given name and returns the first line of its output, or null on I/O failure.
    public static String getSystemProperty(String str) {
        // Null until the reader exists, so each catch block closes only what was opened.
        BufferedReader bufferedReader = null;
        String readLine;
        try {
            // The property name is appended to a fixed command prefix, and Runtime.exec(String)
            // splits the result on whitespace into arguments.
            Process process = Runtime.getRuntime().exec(ByteStringDecoder.decode(new byte[]{}, 216) + str);
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            // Only the first output line is read and the process is not waited on; readLine gives
            // null when the command prints nothing.
            readLine = bufferedReader.readLine();
            bufferedReader.close();
        } catch (IOException e) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            return null;
        } catch (Throwable th) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
            // Errors other than IOException are rethrown after the reader is closed.
            throw th;
        }
        try {
            // The reader was already closed in the try block, and closing a BufferedReader again
            // has no effect.
            bufferedReader.close();
        } catch (IOException e4) {
            e4.printStackTrace();
        }
        return readLine;
    }
}
