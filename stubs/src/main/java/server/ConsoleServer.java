// Console stand-in of the Minecraft server: loads one plug-in and plays the lines typed.
package server;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer implements PluginManager {

	public final Map<String, Player> players = new LinkedHashMap<>();
	public final JavaPlugin plugin;
	private final List<Object[]> handlers = new ArrayList<>();

	public ConsoleServer(ClassLoader loader, File pluginsFolder) throws Exception {
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		plugin.init(description, pluginsFolder);
		plugin.onEnable();
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		// Only public handlers are found, and they run in registration order; Bukkit also takes
		// non-public ones and orders them by priority.
		for(Method method : listener.getClass().getMethods()) {
			if(method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(new Object[] {listener, method});
			}
		}
	}

	private void callEvent(PlayerEvent event) {
		for(Object[] handler : handlers) {
			Method method = (Method) handler[1];
			try {
				if(method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(handler[0], event);
				}
			} catch (ReflectiveOperationException e) {
				// Rethrows a handler's failure, while Bukkit logs it and calls the remaining
				// handlers.
				throw new IllegalStateException(e.getCause());
			}
		}
	}

	private void broadcast(String message) {
		if(message != null) {
			players.values().forEach(player -> player.sendMessage(message));
		}
	}

	public Player join(Player player) {
		players.put(player.getName(), player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, player.getName() + " joined the game");
		callEvent(event);
		broadcast(event.getJoinMessage());
		return player;
	}

	public void chat(Player player, String message) {
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, message);
		// Handlers run on the caller's thread; Bukkit usually fires this event off the main
		// thread.
		callEvent(event);
		if(!event.isCancelled()) {
			broadcast(String.format(event.getFormat(), player.getName(), event.getMessage()));
		}
	}

	public void command(CommandSender sender, String line) {
		String[] words = line.substring(1).split(" ");
		Command command = plugin.getCommand(words[0]);
		if(command == null) {
			sender.sendMessage("Unknown command.");
		}
		else if(!command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage("/" + words[0]);
		}
	}

	public void quit(Player player) {
		PlayerQuitEvent event = new PlayerQuitEvent(player, player.getName() + " left the game");
		callEvent(event);
		players.remove(player.getName());
		broadcast(event.getQuitMessage());
	}

	public static void main(String[] args) throws Exception {
		ConsoleServer server = new ConsoleServer(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, ConsoleServer.class.getClassLoader()), new File("plugins"));
		CommandSender console = message -> System.out.println("console: " + message);
		Scanner in = new Scanner(System.in);
		for(String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");) {
			String[] words = line.split(" ", 2);
			try {
				if(words[0].equals("join")) {
					String[] join = words[1].split(" ");
					server.join(new Player(join[0], join[1].equals("op"), Arrays.copyOfRange(join, 2, join.length)));
				}
				else if(words[0].equals("quit")) {
					server.quit(server.players.get(words[1]));
				}
				else if(words[1].startsWith("/")) {
					server.command(words[0].equals("console") ? console : server.players.get(words[0]), words[1]);
				}
				else
				{
					server.chat(server.players.get(words[0]), words[1]);
				}
			} catch (Exception e) {
				System.out.println(e);
			}
		}
		server.plugin.onDisable();
	}
}
