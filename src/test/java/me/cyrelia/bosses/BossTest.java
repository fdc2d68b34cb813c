/*
 * Drives the plugin end to end through the Host stub. Each call to start enables the plugin in a
 * fresh temporary folder and then types the given command lines. Each call to send returns only
 * the console output printed since the previous call. The assertions check startup, permissions,
 * each subcommand, the broadcasts and the config file on disk.
 */
package me.cyrelia.bosses;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import example.Host;

class BossTest {
	static final String WARN = "[WARNING] Вы не установили место спавна босса.\n";
	/**
	 * Each broadcast line goes to all three players, including Guest, who has no permission, so
	 * every message appears three times.
	 */
	static final String KILL = "[Admin] §6Босс убит!\n[Moder] §6Босс убит!\n[Guest] §6Босс убит!\n"
			+ "[Admin] §7Он вернётся.\n[Moder] §7Он вернётся.\n[Guest] §7Он вернётся.\n";
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	@TempDir
	File dir;
	Path cfg;

	@BeforeEach
	void capture() {
		// Every sender and the logger print through System.out, so this single buffer captures all
		// output in the order it was produced.
		System.setOut(new PrintStream(out, true));
		// Main.ent is static and outlives a test, so it is cleared here to make every test begin
		// with no tracked boss.
		Main.ent = null;
		cfg = dir.toPath().resolve("Bosses/config.yml");
	}

	String start(String... lines) throws Exception {
		Host.load(dir);
		return send(lines);
	}

	String send(String... lines) {
		for (String line : lines) {
			Host.dispatch(line);
		}
		String text = out.toString();
		// Clearing the buffer makes each returned string hold only the output of this batch of
		// lines.
		out.reset();
		return text;
	}

	@Test
	void startUpCopiesConfigAndSpawnsOnlyOnceSpawnIsSet() throws Exception {
		assertEquals(WARN, start());
		assertTrue(Files.readString(cfg).contains("no-perms"));
		Files.writeString(cfg, "boss:\n  world: world\n  x: 1\n  y: 2\n  z: 3\n");
		// The second start reloads the edited file, so the queued task now finds coordinates and
		// spawns the zombie instead of warning.
		assertEquals("[INFO] ZOMBIE spawned at world 1.0, 2.0, 3.0\n", start());
	}

	@Test
	void usageWithNoArgumentsAndHelp() throws Exception {
		String usage = "[console] §e/boss help\n[console] §e/boss kill\n[console] §e/boss respawn\n"
				+ "[console] §e/boss info\n[console] §e/boss setspawn\n[console] §e/boss reload\n";
		assertEquals(WARN + usage + usage, start("console boss", "console boss help"));
	}

	@Test
	void withoutPermissionOnlyNoPerms() throws Exception {
		// Guest is not op, so even the bare command and the usage text are answered with the
		// no-permission line.
		assertEquals(WARN + "[Guest] §cНет прав.\n".repeat(3), start("Guest boss", "Guest boss kill", "Guest boss setspawn"));
	}

	@Test
	void unknownSubcommandThenKillInCapitalsAnnouncesToEveryPlayer() throws Exception {
		// The subcommand matches regardless of case. Killing when no boss exists still sends both
		// announcements.
		assertEquals(WARN + "[console] §cНет такой команды.\n" + KILL, start("console boss foo", "console boss KILL"));
		send("console boss respawn");
		// After a kill, info reports no boss, which shows that the kill also clears the tracked
		// entity.
		assertEquals("[INFO] ZOMBIE died\n" + KILL + "[console] §7Босса нет.\n", send("console boss kill", "console boss info"));
	}

	@Test
	void respawnKillsTrackedBossAndSpawnsAtSpawn() throws Exception {
		String text = start("Admin boss setspawn", "console boss respawn", "console boss respawn");
		// Admin stands at y 64, so the spawn is saved at 65.0. The second respawn first kills the
		// zombie spawned by the first one, then spawns a new one.
		assertTrue(text.endsWith("[console] §aБосс возрождён.\n[INFO] ZOMBIE died\n[INFO] ZOMBIE spawned at world 10.5, 65.0, -3.5\n[console] §aБосс возрождён.\n"));
	}

	@Test
	void infoBeforeAndAfterSpawn() throws Exception {
		start();
		assertEquals("[console] §7Босса нет.\n", send("console boss info"));
		send("console boss respawn");
		assertEquals("[console] §aБосс жив.\n", send("console boss info"));
	}

	@Test
	void setspawnSavesOneBlockAbovePlayerButNotFromConsole() throws Exception {
		assertTrue(start("console boss setspawn").contains("Console not allowed!"));
		assertFalse(Files.readString(cfg).contains("x:"));
		assertEquals("[Admin] §aСпавн задан.\n", send("Admin boss setspawn"));
		// The saved keys follow world, so the file ends with the three coordinates, with y one
		// block above Admin.
		assertTrue(Files.readString(cfg).endsWith("x: 10.5\n  y: 65.0\n  z: -3.5\n"));
	}

	@Test
	void reloadReadsEditedConfig() throws Exception {
		start();
		Files.writeString(cfg, Files.readString(cfg).replace("Конфиг перезагружен", "Готово"));
		assertEquals("[console] §aГотово.\n", send("console boss reload"));
	}

	@Test
	void broadcastFillsValueAndUnloadedWorldGivesNoWorld() throws Exception {
		start();
		Main.cfg.set("boss.messages.t", List.of("&aБосс {0}"));
		Utils.broadcast("t", "&cЗомби");
		// {0} is replaced by the value, and the & codes in both the template and the value become
		// § codes.
		assertEquals("[Admin] §aБосс §cЗомби\n[Moder] §aБосс §cЗомби\n[Guest] §aБосс §cЗомби\n", send());
		Main.cfg.set("boss.world", "nether");
		// A world name that is not loaded gives a location with a null world instead of throwing.
		assertNull(Utils.parseLocation(Main.cfg).getWorld());
	}
}
