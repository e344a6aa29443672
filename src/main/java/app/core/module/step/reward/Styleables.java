package app.core.module.step.reward;

import net.kandroidrz.pfpctseasy.hb.R;

public final class Styleables {
    public static final int[] PROGRESS_BAR = R.styleable.FloatImageProgressBar;

    private Styleables() {
    }
}
