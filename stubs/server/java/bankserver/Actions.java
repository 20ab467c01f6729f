/* Stand-in bank server: registers every area's actions. */
package bankserver;

final class Actions {
	private Actions() {
	}

	static void registerAll(BankServer server) throws java.io.IOException {
		StartActions.register(server);
		LoginActions.register(server);
		MapActions.register(server);
	}
}
