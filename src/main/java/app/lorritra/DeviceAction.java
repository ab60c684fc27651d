package app.lorritra;

/**
 * Defines the specific actions that can be performed on a selected device.
 * - none: No specific action is being performed or requested.
 * - block: Blocking a specific device.
 * - unblock: Unblocking a specific device.
 * - forget: Forgetting a specific device.
 */
public enum DeviceAction {
    /**
     * Declaration order fixes ordinal(), so reordering changes every ordinal.
     */
    none,
    block,
    unblock,
    forget
}
