import java.io.IOException;
import java.nio.file.*;
import java.util.*;

/**
 * Links every .java and .kt file of the source tree into the build's source folder, except the files
 * on the README's left-out list: the first ``` block after the heading "## Left out of the build",
 * one entry a line, a path or glob relative to src/main/java, then the reason.
 * Usage: java SourceSet.java <README.md> <src/main/java> <output dir> [file listing left-out paths to build anyway]
 */
public class SourceSet {
    public static void main(String[] a) throws IOException {
        Path src = Path.of(a[1]).toAbsolutePath().normalize(), out = Path.of(a[2]);
        List<PathMatcher> leftOut = new ArrayList<>();
        boolean inSection = false, inBlock = false;
        for (String line : Files.readAllLines(Path.of(a[0]))) {
            if (line.startsWith("## ")) { if (inSection) break; inSection = line.startsWith("## Left out of the build"); continue; }
            if (!inSection) continue;
            if (line.startsWith("```")) { if (inBlock) break; inBlock = true; continue; }
            String entry = line.trim().split("\\s+", 2)[0];
            if (inBlock && !entry.isEmpty()) leftOut.add(FileSystems.getDefault().getPathMatcher("glob:" + entry));
        }
        Set<String> anyway = new HashSet<>();
        if (a.length > 3 && !a[3].isBlank() && Files.isRegularFile(Path.of(a[3])))
            for (String line : Files.readAllLines(Path.of(a[3]))) if (!line.isBlank()) anyway.add(line.trim());
        if (Files.exists(out)) try (var s = Files.walk(out)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
        int linked = 0, skipped = 0;
        try (var s = Files.walk(src)) {
            for (Path p : s.filter(Files::isRegularFile).toList()) {
                String name = p.getFileName().toString();
                if (!name.endsWith(".java") && !name.endsWith(".kt")) continue;
                Path rel = src.relativize(p);
                if (!anyway.contains(rel.toString()) && leftOut.stream().anyMatch(m -> m.matches(rel))) { skipped++; continue; }
                Path t = out.resolve(rel);
                Files.createDirectories(t.getParent());
                try { Files.createLink(t, p); } catch (IOException | UnsupportedOperationException e) { Files.copy(p, t); }
                linked++;
            }
        }
        System.out.println("SourceSet: " + linked + " files in the build, " + skipped + " left out (" + leftOut.size() + " entries)");
    }
}
