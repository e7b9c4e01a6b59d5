// Stand-in host's data run: boots the mod and runs its data providers into the folder given (default target/generated).
package host;

import java.io.IOException;
import java.nio.file.Path;

public final class DataGen {
    public static void main(String[] args) throws IOException {
        Path output = Path.of(args.length > 0 ? args[0] : "target/generated");
        Host.boot().gatherData(output);
        System.out.println("Generated into " + output.toAbsolutePath());
    }
}
