/*
 * Draws one of two things depending on mode. Mode 0 draws up to four value rows from a
 * RouterDeviceUsage, and any other mode draws a Material time picker for a TimePickerState. Each
 * row appears only when its value is non-null. Rates go through FormatUtils.formatRate, byte
 * counts go through FormatUtils.formatBytes, and labels come from Strings.localized.
 */
package app.devices;

import material.MaterialTimePicker;
import androidx.compose.material3.TimePickerState;

import app.lorritra.FormatUtils;
import app.lorritra.RouterDeviceUsage;
import app.devices.ui.InfoText;
import app.devices.ui.Strings;
import androidx.compose.runtime.Composer;

// Mode 0 shows current and cumulative traffic totals.
public final class TotalsContent implements kotlin.jvm.functions.Function2 {

    /**
     * Mode 0 expects value to be a RouterDeviceUsage. Any other mode passes value to MaterialTimePicker.timePicker as a
     * TimePickerState.
     */
    public final int mode;
    /**
     * Typed as Object so one class can carry either payload. The casts in invoke are only correct
     * for the matching mode.
     */
    public final Object value;

    public TotalsContent(int mode, Object value) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerObject, Object flags) {
        Composer composer;

        // default is listed first but still covers every mode except 0.
        switch (mode) {
            default:
                composer = (Composer) composerObject;
                if ((((Number) flags).intValue() & 3) == 2
                        && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the picker state is supplied. The remaining arguments are passed as
                    // null or zero.
                    MaterialTimePicker.timePicker((TimePickerState) value, null, null, 0, composer, 0, 14);
                }
                return kotlin.Unit.INSTANCE;

            case 0:
                composer = (Composer) composerObject;
                if ((((Number) flags).intValue() & 3) == 2
                        && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    RouterDeviceUsage totals = (RouterDeviceUsage) value;
                    Double downloadRate = totals.downloadRate;

                    // Each of the first three rows sits in its own replace group, so a row
                    // appearing or disappearing does not shift the slots of later rows.
                    composer.startReplaceGroup(-1877084895);
                    // For example, a null downloadRate draws nothing here, but the group still
                    // opens and closes.
                    if (downloadRate != null) {
                        InfoText.ValueRow(Strings.localized("Download now"),
                                FormatUtils.formatRate(downloadRate.doubleValue()),
                                composer,
                                0);
                    }
                    composer.endReplaceGroup();

                    composer.startReplaceGroup(-1877082305);
                    Double uploadRate = totals.uploadRate;
                    if (uploadRate != null) {
                        InfoText.ValueRow(Strings.localized("Upload now"),
                                FormatUtils.formatRate(uploadRate.doubleValue()),
                                composer,
                                0);
                    }
                    composer.endReplaceGroup();

                    composer.startReplaceGroup(-1877079770);
                    Long downloaded = totals.downloaded;
                    if (downloaded != null) {
                        InfoText.ValueRow(Strings.localized("Total downloaded"),
                                FormatUtils.formatBytes(downloaded.longValue()),
                                composer,
                                0);
                    }
                    composer.endReplaceGroup();

                    // The last row has no group of its own, and nothing is composed after it in
                    // this lambda.
                    Long uploaded = totals.uploaded;
                    if (uploaded != null) {
                        InfoText.ValueRow(Strings.localized("Total uploaded"),
                                FormatUtils.formatBytes(uploaded.longValue()),
                                composer,
                                0);
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
