package app.mraid.storage;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

// Storage commands known to the MRAID bridge and the arguments each one requires.
public final class MraidStorageCommands implements com.explorestack.iab.mraid.a_2 {

  public static final List COMMANDS = Arrays.asList("readFile", "writeFile", "readDefaults", "writeDefaults");

  @Override
  public boolean b(final String command) {
    return COMMANDS.contains(command);
  }

  @Override
  public String a(final String command) {
    // Drops the first 16 characters; a shorter command throws StringIndexOutOfBoundsException.
    return command.substring(16);
  }

  @Override
  public boolean a(final String command, final Map args) {
    switch (command) {
      case "readFile":
      case "readDefaults":
        // Only key presence is checked; values are not inspected.
        return args.containsKey("path");
      case "writeFile":
      case "writeDefaults":
        return args.containsKey("path") && args.containsKey("data");
      default:
        // Unknown commands pass this check; whether a command is known is decided by b.
        return true;
    }
  }
}
