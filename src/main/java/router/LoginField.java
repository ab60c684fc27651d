/*
 * Identifies the login and Wi-Fi credential fields by name.
 */
package router;

public enum LoginField { user, password, wifiPassword, wifiName }
