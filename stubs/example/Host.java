// Stand-in for the Bukkit server: the example that starts the plug-in and types its commands.
package example;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Host {
	public static void main(String[] args) throws Exception {
		load(new File("plugins"));
		Scanner in = new Scanner(System.in, "UTF-8");
		while (in.hasNextLine()) {
			dispatch(in.nextLine());
		}
	}

	public static void load(File pluginsFolder) throws Exception {
		Bukkit.players.clear();
		World world = new World("world");
		Bukkit.worlds.put("world", world);
		Bukkit.players.add(new Player("Admin", new Location(world, 10.5, 64, -3.5), true));
		Bukkit.players.add(new Player("Moder", new Location(world, -20, 70, 15), true));
		Bukkit.players.add(new Player("Guest", new Location(world, 0, 64, 0), false));
		Map<String, Object> description = new Yaml().load(Host.class.getResourceAsStream("/plugin.yml"));
		((Map<?, ?>) description.get("commands")).keySet().forEach(name -> Bukkit.commands.put((String) name, new Command()));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File(pluginsFolder, (String) description.get("name"));
		plugin.onEnable();
		// Queued tasks run here, in order, right after onEnable, whereas Bukkit runs them on a
		// later tick.
		while (!Bukkit.tasks.isEmpty()) {
			Bukkit.tasks.remove(0).run();
		}
	}

	public static void dispatch(String line) {
		String[] words = line.trim().split("\\s+");
		CommandSender sender = words[0].equals("console") ? new CommandSender("console") : null;
		for (Player player : Bukkit.getOnlinePlayers()) {
			if (player.getName().equals(words[0])) {
				sender = player;
			}
		}
		// A line whose command word is unknown is dropped silently, unlike Bukkit, which replies
		// that the command is unknown.
		Command command = words.length > 1 ? Bukkit.commands.get(words[1]) : null;
		if (sender != null && command != null) {
			// The boolean from execute is ignored, so a false return never prints usage, as Bukkit
			// would.
			command.execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
		}
	}
}
