/*
 * Chooses which language block of the camera settings to show, based on the device's default
 * locale. setSettings must be called first, because getLang reads the stored settings and returns
 * null while they are unset. The device languages de, es, fr and it map straight to their own
 * block, and any other code, including en, walks a fallback order.
 */
package app.camera.tiles;

import com.lorbera.roundshot.data.api.model.SettingsModel;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageManager {
    /**
     * This is null until setSettings is called, and every branch of getLang checks it and yields
     * null in that case.
     */
    public SettingsModel.Settings settings;

    public final void setSettings(SettingsModel.Settings value) {
        this.settings = value;
    }

    /**
     * Only the language part of the locale is used, so a region such as de_CH still gives de. An
     * empty language, as with Locale.ROOT, becomes en.
     */
    public final String getLanguageCode() {

        Locale locale = Locale.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
        String lang = locale.getLanguage();
        Intrinsics.checkExpressionValueIsNotNull(lang, "lang");
        return lang.length() == 0 ? "en" : lang;
    }

    // Falls back to the first available language when the device language is not supported.
    public final SettingsModel.Lang getLang() {
        SettingsModel.Lang result = null;
        String languageCode = getLanguageCode();
        // For de, es, fr and it, the matching block is returned even when it is null, with no
        // fallback. For example, a German device whose settings have no de block gets null.
        if (Intrinsics.areEqual("de", languageCode)) {
            SettingsModel.Settings settings = this.settings;
            if (settings != null) {
                result = settings.getDe();
            }
        } else if (Intrinsics.areEqual("es", languageCode)) {
            SettingsModel.Settings settings = this.settings;
            if (settings != null) {
                result = settings.getEs();
            }
        } else if (Intrinsics.areEqual("fr", languageCode)) {
            SettingsModel.Settings settings = this.settings;
            if (settings != null) {
                result = settings.getFr();
            }
        } else if (Intrinsics.areEqual("it", languageCode)) {
            SettingsModel.Settings settings = this.settings;
            if (settings != null) {
                result = settings.getIt();
            }
        } else {
            {
                SettingsModel.Settings settings = this.settings;
                if ((settings != null ? settings.getEn() : null) != null) {
                    SettingsModel.Settings settings2 = this.settings;
                    if (settings2 != null) {
                        result = settings2.getEn();
                    }
                } else {
                    {
                        SettingsModel.Settings settings2 = this.settings;
                        if ((settings2 != null ? settings2.getDe() : null) != null) {
                            SettingsModel.Settings settings3 = this.settings;
                            if (settings3 != null) {
                                result = settings3.getDe();
                            }
                        } else {
                            {
                                SettingsModel.Settings settings3 = this.settings;
                                if ((settings3 != null ? settings3.getEs() : null) != null) {
                                    SettingsModel.Settings settings4 = this.settings;
                                    if (settings4 != null) {
                                        result = settings4.getEs();
                                    }
                                } else {
                                    {
                                        SettingsModel.Settings settings4 = this.settings;
                                        if ((settings4 != null ? settings4.getFr() : null) != null) {
                                            SettingsModel.Settings settings5 = this.settings;
                                            if (settings5 != null) {
                                                result = settings5.getFr();

                                            }
                                        } else {
                                            {
                                                SettingsModel.Settings settings5 = this.settings;
                                                // If all five blocks are null, result stays null,
                                                // and callers must handle that.
                                                if ((settings5 != null ? settings5.getIt() : null) != null) {
                                                    SettingsModel.Settings settings6 = this.settings;
                                                    if (settings6 != null) {
                                                        result = settings6.getIt();
                                                    }
                                                }
                                            }

                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }
        }
        return result;
    }
}
