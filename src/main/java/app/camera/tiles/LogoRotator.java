package app.camera.tiles;

import com.lorbera.roundshot.data.api.model.SettingsModel;

import java.util.List;

import t.a.l;
import v.p.c.h;
import v.p.c.m;

public final class LogoRotator {
    public final LanguageManager languageManager;

    public LogoRotator(LanguageManager languageManager) {
        if (languageManager != null) {
            this.languageManager = languageManager;
        } else {
            h.a("languageManager");
            throw null;
        }
    }

    public final void applySettings(SettingsModel.Settings settings) {
    }

    // Emits each logo after the previous logo's duration, cycling through the list forever.
    public final l<SettingsModel.LogoInfo> getLogoSequence(List<SettingsModel.LogoInfo> logos) {
        // delay.e is shared by all logos and is never reset on repeat. The first logo waits 0 s,
        // and each later one waits for the previous logo's duration. For example, durations 5 and
        // 3 emit at 0, 5, 8 and 13 s.
        m delay = new m();
        delay.e = 0L;
        l repeat = l.fromIterable(logos).concatMap(new LogoTimerMapper(delay)).repeat();
        h.a(repeat, "Observable.fromIterable(\u2026lt\n            }.repeat()");
        return repeat;
    }
}
