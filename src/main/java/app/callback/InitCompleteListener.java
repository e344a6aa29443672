/*
 * Receives the SDK's init callback through a shared singleton, logs the success flag and posts it
 * to NewsSdkInitializer.isReady for whatever watches that value.
 */
package app.callback;

import com.bytedance.sdk.dp.DPSdkConfig;

import app.fragment.FragmentLogger;
import app.log.Logger;

import kotlin.jvm.internal.Intrinsics;

import decoder.text.TextDecoder;

/** Слушатель завершения инициализации */
public final class InitCompleteListener implements DPSdkConfig.InitListener {

  public static final InitCompleteListener INSTANCE = new InitCompleteListener();

  @Override
  public void onInitComplete(boolean success) {
    NewsSdkInitializer newsSdkInitializer = NewsSdkInitializer.INSTANCE;
    FragmentLogger fragmentLogger = FragmentLogger.INSTANCE;
    // stringPlus appends success as text to the decoded prefix.
    Logger.info(fragmentLogger, TextDecoder.decode(new byte[]{}, 37), Intrinsics.stringPlus(TextDecoder.decode(new byte[]{}, 167), success), null);
    NewsSdkInitializer.isReady.postValue(success);
  }
}
