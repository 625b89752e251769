// Stand-in for the app's backend, which can't be had here: starts the stub server from the command
// line on 127.0.0.1.  Usage: java -jar server-stub-1.0-all.jar PORT [DATA_FILE]
// With DATA_FILE the state is loaded from it (when present) and saved to it after every request.
package stubserver;

import java.nio.file.Path;

public final class Main {
    private Main() {}

    public static void main(String[] args) throws Exception {
        if (args.length < 1 || args.length > 2 || !args[0].matches("\\d+")) {
            System.err.println("usage: java -jar server-stub-1.0-all.jar PORT [DATA_FILE]");
            System.exit(2);
        }
        StubServer server = StubServer.start(Integer.parseInt(args[0]), args.length > 1 ? Path.of(args[1]) : null);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }
}
