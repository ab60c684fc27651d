package app.lorritra;

import app.devices.ui.Strings;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

/**
 * A collection of utility functions for formatting various data types into human-readable strings.
 */
public abstract class FormatUtils {

    public static final DateTimeFormatter shortTimeFormat = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT);
    public static final DateTimeFormatter dateTimeFormat = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT);
    // The same two formatters under the names the screens read.
    public static final DateTimeFormatter timeFormatter = shortTimeFormat;
    public static final DateTimeFormatter dateTimeFormatter = dateTimeFormat;

    /**
     * Formats a byte count into a human-readable string (bytes, KB, MB, GB, TB).
     *
     * @param bytesValue The number of bytes.
     * @return A formatted string (e.g., "512 bytes", "1.5 MB", "120 GB").
     */
    public static String formatBytes(long bytesValue) {
        // Negative counts are clamped to zero, so they show as "0 bytes".
        double bytes = bytesValue;
        if (bytes < 0) {
            bytes = 0;
        }

        // Below 1000 the exact integer count is shown, and only exactly 1 takes the singular form.
        if (bytes < 1000) {
            if (bytes == 1.0) {
                return Strings.localize("1 byte");
            }
            
            return Strings.localize("%s bytes", (long) bytes); // Display as integer for bytes
        }

        int unitIndex = 0;
        double value = bytes;
        // Uses decimal steps of 1000 and stops at TB. For example, 1,500,000 is divided twice to
        // 1.5 with unitIndex 2, giving "1.5 MB". Anything larger stays in TB, such as "5000 TB".
        while (value >= 1000 && unitIndex < 4) {
            value /= 1000;
            unitIndex++;
        }


        String formattedValue;
        // The cast truncates instead of rounding, so 999,999 bytes becomes 999.999 and shows as
        // "999 KB", and 1,999 bytes shows as "1 KB".
        if (value >= 100 || unitIndex == 1) { // No decimal from 100 up, or for KB
            formattedValue = String.valueOf((long) value);
        } else {
            // Locale.US keeps the decimal separator a dot whatever the device locale is.
            formattedValue = String.format(Locale.US, "%.1f", value);
        }


        return switch (unitIndex) {
            case 1 -> Strings.localize("%s KB", formattedValue);
                case 2 -> Strings.localize("%s MB", formattedValue);
                case 3 -> Strings.localize("%s GB", formattedValue);
                default -> Strings.localize("%s TB", formattedValue);
            };
    }

    /**
     * Formats a device count into a human-readable string.
     *
     * @param count The number of devices.
     * @return A formatted string (e.g., "1 device", "10 devices").
     */
    public static String formatDeviceCount(int count) {
        return (count == 1) ? Strings.localize("1 device") : Strings.localize("%s devices", count);
    }


    /**
     * Formats a duration in seconds into a string like "1d 2h" or "5m" or "30s".
     *
     * @param seconds The total duration in seconds.
     * @return The formatted duration string.
     */
    public static String formatDuration(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        // Only the two largest units are shown. For example, 90,061 seconds is 1 day, 1 hour and 1
        // minute, and shows as "1d 1h". Leftover seconds appear only when the total is under a
        // minute.
        long days = seconds / (24 * 3600);
        seconds %= (24 * 3600);
        long hours = seconds / 3600;
        seconds %= 3600;
        long minutes = seconds / 60;

        if (days > 0) {
            return Strings.localize("%sd %sh", days, hours);
        } else if (hours > 0) {
            return Strings.localize("%sh %sm", hours, minutes);
        } else if (minutes > 0) {
            return Strings.localize("%sm", minutes);
        }

        else {
            return Strings.localize("%ss", seconds);
        }
    }


    /**
     * Formats a transfer rate from bytes per second into a human-readable string.
     *
     * @param bytesPerSecond The transfer rate in bytes per second.
     * @return A formatted string (e.g., "1.2 MB/s").
     */
    public static String formatRate(double bytesPerSecond) {
        if (bytesPerSecond < 0) {
            bytesPerSecond = 0;
        }
        // A fractional rate is truncated toward zero, so 1,499.9 B/s is formatted from 1,499
        // bytes.
        return Strings.localize("%s/s", formatBytes((long) bytesPerSecond));
    }

    /**
     * Formats an Instant into a user-friendly string representation.
     * It provides context like "Today", "Tomorrow", or "Yesterday", otherwise it formats
     * the date and time appropriately for the system's default locale.
     *
     * @param at The Instant to format.
     * @return A human-readable string representing the timestamp.
     */
    public static String formatTimestamp(Instant at) {
        // A null instant throws NullPointerException here.
        ZonedDateTime atDateTime = at.atZone(ZoneId.systemDefault());
        // Today's date and the converted instant both use the system default zone, so the day
        // comparisons below line up.
        LocalDate today = LocalDate.now();
        LocalDate atDate = atDateTime.toLocalDate();

        if (atDate.equals(today)) {
            return Strings.localize("Today %s", atDateTime.format(FormatUtils.shortTimeFormat));
        } else if (atDate.equals(today.plusDays(1))) {
            return Strings.localize("Tomorrow %s", atDateTime.format(FormatUtils.shortTimeFormat));
        } else if (atDate.equals(today.minusDays(1))) {
            return Strings.localize("Yesterday %s", atDateTime.format(FormatUtils.shortTimeFormat));
        } else {
            return atDateTime.format(FormatUtils.dateTimeFormat);
        }
    }

    // The names the screens call for formatDeviceCount and formatTimestamp.

    public static String formatCount(int count) {
        return formatDeviceCount(count);
    }

    public static String formatInstant(Instant at) {
        return formatTimestamp(at);
    }

    public static String formatTime(Instant at) {
        return formatTimestamp(at);
    }
}
