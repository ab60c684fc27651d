/*
 * Draws four value rows for a router link's traffic: download rate, upload rate, then total bytes
 * to devices and from devices. mode only changes the two rate labels, which read as shared rates
 * at 2 or higher. No null checks are made, so all four rows are drawn whenever the body is not
 * skipped.
 */
package app.devices;

import app.lorritra.FormatUtils;
import app.devices.ui.InfoText;
import app.devices.ui.Strings;
import router.RouterLink;
import router.RouterLinkUsage;
import androidx.compose.runtime.Composer;

// Shows current and cumulative traffic totals.
public final class TransferStatsContent implements kotlin.jvm.functions.Function2 {

    public final int mode;
    public final RouterLinkUsage totals;

    public TransferStatsContent(int mode, RouterLinkUsage totals) {
        this.mode = mode;
        this.totals = totals;
    }

    @Override
    public final Object invoke(Object composerObject, Object flags) {
        Composer composer = (Composer) composerObject;

        // Skips the whole body when the low two bits of flags are 2 and the composer allows
        // skipping. For example, flags 6 gives 6 & 3 = 2.
        if ((((Number) flags).intValue() & 3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int mode = this.mode;
            String downloadTitle;
            // For example, mode 1 gives "Download now" and mode 2 gives "Shared download now".
            // Zero and negative modes behave like 1.
            if (mode <= 1) {
                downloadTitle = Strings.localized("Download now");
            } else {
                downloadTitle = Strings.localized("Shared download now");
            }

            RouterLinkUsage totals = this.totals;
            InfoText.ValueRow(downloadTitle,
                    FormatUtils.formatRate(totals.downloadRate),
                    composer,
                    0);

            String uploadTitle;
            if (mode <= 1) {
                uploadTitle = Strings.localized("Upload now");
            } else {
                uploadTitle = Strings.localized("Shared upload now");
            }

            InfoText.ValueRow(uploadTitle,
                    FormatUtils.formatRate(totals.uploadRate),
                    composer,
                    0);

            String totalDownloadTitle = Strings.localized("Total downloaded");
            // link supplies the cumulative counts. bytesToDevices is shown as downloaded and
            // bytesFromDevices as uploaded.
            RouterLink link = totals.link;

            InfoText.ValueRow(totalDownloadTitle,
                    FormatUtils.formatBytes(link.bytesToDevices),
                    composer,
                    0);

            String totalUploadTitle = Strings.localized("Total uploaded");

            InfoText.ValueRow(totalUploadTitle,
                    FormatUtils.formatBytes(link.bytesFromDevices),
                    composer,
                    0);
        }

        return kotlin.Unit.INSTANCE;
    }
}
