/*
 * Turns a device button press into a router call: invoke starts pauseDevice in the monitor's scope
 * and returns Unit at once, before that call finishes.
 */
package app.actions

import app.lorritra.Device
import app.store.RouterMonitor
import kotlinx.coroutines.launch

/**
 * A button's action on a device, run in the monitor's scope: [kind] is the ordinal of [app.lorritra.DeviceAction];
 * block blocks the device on the router, unblock allows it again (during a scheduled block: for now).
 */
class DeviceAction(private val kind: Int, private val monitor: RouterMonitor, private val device: Device) : () -> Any {
    override fun invoke(): Any {
        // Any kind other than block's ordinal passes false.
        monitor.scope.launch { RouterMonitor.pauseDevice(monitor, device.mac, kind == app.lorritra.DeviceAction.block.ordinal) }
        return Unit
    }
}
