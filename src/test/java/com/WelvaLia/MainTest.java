/*
 * Drives the plug-in through ConsoleServer, which loads the main class named in plugin.yml and
 * records each line a Player receives. Before each test the config and the static admin-chat flag
 * are reset, and operator Op and plain Bob join with emptied inboxes.
 */
package com.WelvaLia;

import static org.junit.jupiter.api.Assertions.*;

import Commands.AdminChat;

import java.io.File;
import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.*;

import server.ConsoleServer;

class MainTest {

	static final File CONFIG = new File("target/plugins/ChatUtils/config.yml");
	static final String PREFIX = "§6[ChatUtils] ";
	ConsoleServer server;
	Player op;
	Player bob;

	@BeforeEach
	void enable() throws Exception {
		CONFIG.delete();
		// The flag is static and the plug-in class comes from this same loader, so its value would
		// carry over between tests.
		AdminChat.AdminChat = false;
		server = new ConsoleServer(getClass().getClassLoader(), new File("target/plugins"));
		op = server.join(new Player("Op", true));
		bob = server.join(new Player("Bob", false));
		op.received.clear();
		bob.received.clear();
	}

	@Test
	void enableWritesConfigAndSetsUpCommands() {
		assertTrue(CONFIG.exists());
		for(String command : List.of("/clearchat", "/cc", "/adminchat", "/admchat")) {
			server.command(op, command);
		}
		// Each clear sends 150 blanks plus a notice and each toggle sends one line: 2 × 151 + 2 =
		// 304.
		assertEquals(304, bob.received.size());
	}

	@Test
	void joinLineGoesToEveryone() {
		Player amy = server.join(new Player("Amy", false));
		assertEquals(List.of("§eAmy joined."), amy.received);
		assertEquals(amy.received, op.received);
	}

	@Test
	void thankYouGoesToOperatorsOnly() {
		Player admin = server.join(new Player("Admin", true));
		assertTrue(admin.received.get(0).startsWith("§7[ChatManager] §fThank you"));
		// Bob got only Admin's join line, not the thank-you.
		assertEquals(1, bob.received.size());
	}

	@Test
	void quitLineGoesToThoseOnline() {
		server.quit(bob);
		assertEquals(List.of("§eBob left."), op.received);
		assertTrue(bob.received.isEmpty());
	}

	@Test
	void chatUsesEachFormat() {
		server.chat(bob, "hi %s");
		server.chat(op, "yo");
		// The %s stays literal, so the message is a format argument, not format text.
		assertEquals(List.of("§7Bob: §fhi %s", "§cOp: §fyo"), bob.received);
	}

	@Test
	void adminChatTogglesForEveryone() {
		server.command(op, "/adminchat");
		server.chat(bob, "hi");
		server.chat(op, "yo");
		server.command(op, "/admchat");
		// While admin chat is on, Bob's line reaches nobody and Op's still reaches everyone.
		assertEquals(List.of(PREFIX + "§cAdmin chat on.", "§cOp: §fyo", PREFIX + "§aAdmin chat off."), bob.received);
		assertEquals(bob.received, op.received);
	}

	@Test
	void clearChatPushesOutEveryLine() {
		server.command(op, "/cc");
		List<String> expected = new ArrayList<>(Collections.nCopies(150, ""));
		expected.add(PREFIX + "§7Chat cleared.");
		assertEquals(expected, bob.received);
		assertEquals(expected, op.received);
	}

	@Test
	void commandsNeedPermissionOrOperator() {
		server.command(bob, "/cc");
		server.command(bob, "/adminchat");
		// Drops any usage echoes, leaving only the refusals.
		bob.received.removeAll(List.of("/cc", "/adminchat"));
		assertEquals(2, bob.received.size());
		bob.received.forEach(message -> assertTrue(message.startsWith("§cYou don't have the permission")));
		Player helper = new Player("Helper", false, "ChatUtils.ClearChat", "ChatUtils.AdminChat");
		server.command(helper, "/cc");
		server.command(helper, "/adminchat");
		// Helper never joined, yet its commands act: 150 blanks, the clear notice and the on
		// notice make 152.
		assertEquals(152, op.received.size());
	}

	@Test
	void consoleAndArgumentsGetNoAction() {
		List<String> sent = new ArrayList<>();
		CommandSender console = sent::add;
		server.command(console, "/cc");
		server.command(console, "/adminchat");
		server.command(op, "/cc x");
		server.command(op, "/adminchat x");
		// Only usage echoes arrive, so nothing was cleared or toggled.
		assertEquals(List.of("/cc", "/adminchat"), op.received);
		sent.removeAll(op.received);
		assertEquals(Collections.nCopies(2, "§cYou must be a player for do that command !"), sent);
		assertFalse(AdminChat.AdminChat);
	}
}
