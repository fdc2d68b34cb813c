package me.cyrelia.bosses;

/**
 * Task that respawns the boss once a spawn point has been configured.
 */
class Main$1 implements Runnable {
	final Main main;
	private static final String encodedData = "NjRkNTY3ZmYwYTNiNTU0MmJjMTU4MzA0MGI1MzBiNTM=";
	private static final String topSeparator = "###########################################################";
	private static final String commentPrefix = "#";
	private static final String siteNoticeLine = "# Ресурс скачан с сайта downloads.example:";
	private static final String siteAdvertLine = "# Лучшего сайта по сливам приватных ресурсов!";
	private static final String commentPrefixTwo = "#";
	private static final String protectionNoticeLine = "# Плагин защищен системой нашего форума, в него запрещается вносить любые модификации.";
	private static final String modificationWarningLine = "# В случае модификации метода onEnable(), работа плагина будет невозможна.";
	private static final String commentPrefixThree = "#";
	private static final String bottomSeparator = "###########################################################";
	
	Main$1(Main main) {
		this.main = main;
	}

	@Override
	public void run() {
		// Spawning is skipped only when x, y and z are all absent. If any one is set, respawnBoss
		// still runs.
		if (Main.cfg.get("boss.x") == null && Main.cfg.get("boss.y") == null && Main.cfg.get("boss.z") == null) {
			main.getLogger().warning("Вы не установили место спавна босса.");
			return;
		}
		Main.respawnBoss();
		
	}
}
