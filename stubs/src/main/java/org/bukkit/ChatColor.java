// Stand-in for the server API's ChatColor: '§' and a code.
package org.bukkit;

public enum ChatColor {
	AQUA, GRAY, GREEN, YELLOW, RESET;

	@Override
	public String toString() {
		return "§" + "b7aer".charAt(ordinal());
	}

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return textToTranslate.replaceAll("(?i)" + altColorChar + "(?=[0-9a-fk-or])", "§");
	}
}
