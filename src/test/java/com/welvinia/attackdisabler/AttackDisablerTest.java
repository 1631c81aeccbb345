/*
 * Runs the plugin through Server.main: run feeds it console lines on System.in, captures
 * System.out, and matches the whole output against a pattern in which each line stands for one
 * printed message.
 */
package com.welvinia.attackdisabler;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Test;

public class AttackDisablerTest {
	// config.yml is edited once the server has started; only a reload shows that.
	static void run(String lines, String pattern) throws Exception {
		Path config = Path.of("plugins/AttackDisabler/config.yml");
		// Deleting first makes saveDefaultConfig copy the default file in when the plugin is
		// enabled.
		Files.deleteIfExists(config);
		// The first stream writes the custom message on its first read, which comes from the input
		// loop after onEnable, so the plugin starts with the default text; it yields no bytes, and
		// the command lines follow.
		System.setIn(new SequenceInputStream(new InputStream() {
			public int read() throws java.io.IOException {
				Files.writeString(config, "attack_not_allowed: Hands off");
				return -1;
			}
		}, new ByteArrayInputStream(lines.getBytes())));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Server.main(null);
		// Removed again so the next test starts from the default file.
		Files.deleteIfExists(config);
		assertTrue(out.toString(), out.toString().matches(pattern));
	}

	@Test
	public void help() throws Exception {
		run("as Steve attackdisabler help\nattackdisabler",
				"\\[Steve] .*\\(1.0\\).*\n\\[Steve] .*help .*\n.*\n.*help .*\n.*reload .*\n.*set .*\n");
	}

	@Test
	public void set() throws Exception {
		run("attackdisabler set Steve on\nas Alex attackdisabler set Steve off\nshoot Steve zombie\nattackdisabler set Steve off\n"
				+ "hit Steve zombie\nattackdisabler set Steve",
				".*true\n.*attack!\ncancelled\n.*false\n\\[Steve] .*true\nhit\n.*<on\\|off> .*\n");
	}

	@Test
	public void attack() throws Exception {
		// Only the first hit is cancelled; a boat as target, a zombie as attacker, a dispenser's
		// shot and Steve once op all get through.
		run("attackdisabler set Steve on\nhit Steve zombie\nhit Steve boat\nhit zombie Steve\nshoot dispenser Steve\n"
				+ "op Steve\nhit Steve zombie", ".*true\n\\[Steve] .*attack!\ncancelled\nhit\nhit\nhit\nhit\n");
	}

	@Test
	public void reload() throws Exception {
		run("as Alex attackdisabler reload\nattackdisabler set Steve on\nattackdisabler reload\nhit Steve zombie",
				".*true\n.*Success.*\n\\[Steve] Hands off\ncancelled\n");
	}

	@Test
	public void debug() throws Exception {
		run("attackdisabler debug true\nas Alex attackdisabler debug false", "");
		// DEBUG is static, so it keeps what the console set; Alex's line leaves it true.
		assertTrue(AttackDisabler.DEBUG);
	}
}
