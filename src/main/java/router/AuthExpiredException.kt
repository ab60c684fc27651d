package router

import app.devices.ui.Strings

/** The router ended the session: sign in again and repeat the call once. */
object AuthExpiredException : RouterException(Strings["The router ended the session."])
