package app.camera.tiles;

import com.lorbera.roundshot.data.api.model.SettingsModel;

import java.util.List;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class LogoRotator {
    public final LanguageManager languageManager;

    public LogoRotator(LanguageManager languageManager) {
        if (languageManager != null) {
            this.languageManager = languageManager;
        } else {
            Intrinsics.throwJavaNpe("languageManager");
            throw null;
        }
    }

    public final void applySettings(SettingsModel.Settings settings) {
    }

    // Emits each logo after the previous logo's duration, cycling through the list forever.
    public final Observable<SettingsModel.LogoInfo> getLogoSequence(List<SettingsModel.LogoInfo> logos) {
        // delay.element is shared by all logos and is never reset on repeat. The first logo waits 0 s,
        // and each later one waits for the previous logo's duration. For example, durations 5 and
        // 3 emit at 0, 5, 8 and 13 s.
        Ref.LongRef delay = new Ref.LongRef();
        delay.element = 0L;
        Observable repeat = Observable.fromIterable(logos).concatMap(new LogoTimerMapper(delay)).repeat();
        Intrinsics.checkExpressionValueIsNotNull(repeat, "Observable.fromIterable(\u2026lt\n            }.repeat()");
        return repeat;
    }
}
