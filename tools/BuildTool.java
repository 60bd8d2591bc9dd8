/*
 * Prepares the Android side of a Maven build in four steps that main runs in a fixed order. First
 * it mirrors the app's Java sources into TARGET, then it unpacks library AARs into the class
 * folders, then it drives aapt to produce R classes and a resource package, and last it writes the
 * Robolectric config. Static fields hold the working folders and the port, and every step reads
 * them. Results are cached through marker files and compare-before-write, so a repeated run mostly
 * skips or rewrites nothing. Any failing aapt or javac call throws and stops the build.
 */
import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android half of the Maven build, run by antrun as `java tools/BuildTool.java TARGET ANDROID_ALL OUTSIDE PORT`:
 * 1. gathers src/main/java into TARGET/gathered-src, less the paths outside the build (OUTSIDE, globs);
 * 2. unpacks each AAR that copy-dependencies left in TARGET/aars: classes into TARGET/classes (test AARs
 *    into TARGET/test-classes), res rewritten for Debian's aapt (v1);
 * 3. runs aapt on src/main/res, src/main/assets and the libraries' res (the app's api_base_url and the
 *    map's tile server pointed at PORT, the stand-in server's port): the app's R, the resource package
 *    TARGET/resources.ap_ that Robolectric reads, then each library's R cut to its R.txt, all compiled
 *    into TARGET/classes;
 * 4. writes test_config.properties for Robolectric.
 */
public class BuildTool {
    /**
     * The folder the tool runs from; src/main paths are resolved against it.
     */
    static Path base = Paths.get("").toAbsolutePath();
    /**
     * Set first in main, and every later step resolves its outputs under it.
     */
    static Path target;
    static final String APP_PACKAGE = "com.weldetec.purpleorder";
    static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";
    /** The stand-in server's port for this run (-Dstandin.port); the app's base URL is pointed at it. */
    static String standInPort = "";

    /**
     * Argument order is TARGET, ANDROID_ALL, OUTSIDE globs, PORT. The port is read before any step
     * because atPort needs it during runAapt.
     */
    public static void main(String[] args) throws Exception {
        target = Paths.get(args[0]);
        Path androidAll = Paths.get(args[1]);
        standInPort = args[3].trim();
        gatherSources(args[2]);
        // Only main AARs carry resources, so only this call returns libraries.
        List<Lib> libs = unpackAars(target.resolve("aars/main"), target.resolve("classes"), true, Set.of());
        // Test AARs whose names were already unpacked as main libraries are skipped, so the same
        // classes are not copied into test-classes a second time.
        unpackAars(target.resolve("aars/test"), target.resolve("test-classes"), false,
                libs.stream().map(l -> l.name).collect(Collectors.toSet()));
        // aapt needs the library res folders, packages and R.txt files collected above.
        runAapt(libs, androidAll);
        writeTestConfig();
    }

    // ---------------------------------------------------------------- sources

    static void gatherSources(String outside) throws IOException {
        // OUTSIDE is split on whitespace, so each glob must contain no spaces; each is matched
        // against paths relative to src/main/java.
        List<PathMatcher> out = new ArrayList<>();
        for (String g : outside.trim().split("\\s+")) out.add(FileSystems.getDefault().getPathMatcher("glob:" + g));
        Path src = base.resolve("src/main/java"), dst = target.resolve("gathered-src");
        Set<Path> keep = new HashSet<>();
        int count = 0;
        for (Path p : files(src, "")) {
            Path rel = src.relativize(p);
            // A file is left out when a glob names the file itself or any folder above it.
            if (out.stream().anyMatch(m -> m.matches(rel) || matchesDir(m, rel))) continue;
            Path d = dst.resolve(rel.toString());
            keep.add(d);
            byte[] bytes = Files.readAllBytes(p);
            // Only new or changed files are written, so the timestamps of unchanged copies stay as
            // they were.
            if (!Files.exists(d) || !Arrays.equals(bytes, Files.readAllBytes(d))) {
                Files.createDirectories(d.getParent());
                Files.write(d, bytes);
            }
            count++;
        }
        // Removes copies whose source is gone or is now excluded, so the mirror holds exactly the
        // kept set.
        for (Path p : files(dst, "")) if (!keep.contains(p)) Files.delete(p);
        System.out.println("BuildTool: " + count + " source files in the build");
    }

    /** A glob naming a folder ("app/map") leaves out everything under it. */
    static boolean matchesDir(PathMatcher m, Path rel) {
        // Walks the parent folders: for rel "app/map/Tile.java" it tests "app/map" and then "app",
        // so the glob "app/map" matches.
        for (Path p = rel.getParent(); p != null; p = p.getParent()) if (m.matches(p)) return true;
        return false;
    }

    // ---------------------------------------------------------------- AARs

    static class Lib {
        /**
         * pkg, res and rTxt stay null when the AAR has no manifest package, res folder or R.txt,
         * and later steps test for that.
         */
        String name, pkg;
        Path res, rTxt;
    }

    /**
     * Returns only libraries unpacked with withRes; with withRes false the list is always empty.
     */
    static List<Lib> unpackAars(Path dir, Path classes, boolean withRes, Set<String> skip) throws IOException {
        List<Lib> libs = new ArrayList<>();
        if (!Files.exists(dir)) return libs;
        Files.createDirectories(classes);
        for (Path aar : files(dir, ".aar")) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            if (skip.contains(name)) continue;
            Path work = target.resolve("aar-work/" + name);
            // The stamp name includes the class folder's name, so main and test unpacking keep
            // separate stamps in a shared work folder.
            Path stamp = work.resolve(".done-" + classes.getFileName());
            Lib lib = new Lib();
            lib.name = name;
            // Both markers must exist to skip the unpack. Deleting TARGET/classes removes the
            // second one, which forces a fresh unpack even if the work folder survived.
            if (!Files.exists(stamp) || !Files.exists(classes.resolve(".aar-" + name))) {
                deleteTree(work);
                Files.createDirectories(work);
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        String n = e.getName();
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                                unzipClasses(jar, classes);
                            }
                        } else if (withRes && !e.isDirectory() && (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt"))) {
                            Path d = work.resolve(n);
                            Files.createDirectories(d.getParent());
                            try (InputStream in = zip.getInputStream(e)) { Files.copy(in, d, StandardCopyOption.REPLACE_EXISTING); }
                        }
                    }
                }
                // Rewriting happens once, at unpack time, so the cached res is already in aapt v1
                // form on later runs.
                if (withRes && Files.exists(work.resolve("res"))) rewriteRes(work.resolve("res"));
                Files.write(stamp, new byte[0]);
                Files.write(classes.resolve(".aar-" + name), new byte[0]);
            }
            if (withRes) {
                Path manifest = work.resolve("AndroidManifest.xml");
                if (Files.exists(manifest)) {
                    // Takes the first package="..." in the manifest text; when none is found, pkg
                    // stays null and writeLibraryRs skips the library.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(manifest));
                    if (m.find()) lib.pkg = m.group(1);
                }
                if (Files.exists(work.resolve("res"))) lib.res = work.resolve("res");
                if (Files.exists(work.resolve("R.txt"))) lib.rTxt = work.resolve("R.txt");
                libs.add(lib);
            }
        }
        return libs;
    }

    static void unzipClasses(ZipInputStream jar, Path classes) throws IOException {
        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
            // Skips directories and all META-INF entries except service registrations and
            // .kotlin_module files. Because && binds tighter than ||, only the META-INF part is
            // qualified by the two exceptions.
            if (c.isDirectory() || c.getName().startsWith("META-INF/") && !c.getName().startsWith("META-INF/services/") && !c.getName().endsWith(".kotlin_module")) continue;
            Path d = classes.resolve(c.getName());
            Files.createDirectories(d.getParent());
            Files.copy(jar, d, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Rewrites a library's res for aapt v1, which rejects what newer libraries write for aapt2. */
    static void rewriteRes(Path res) throws IOException {
        Map<String, String> macros = new HashMap<>();
        List<Path> files = files(res, ".xml");
        // Matches a whole <macro> element plus the whitespace after it, so removing it leaves no
        // blank gap.
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        for (Path p : files) {
            // Macros are collected only from values* folders, in sorted file order. This first
            // pass must finish before the second one replaces @macro/ references in any file.
            if (!p.getParent().getFileName().toString().startsWith("values")) continue;
            String s = read(p);
            Matcher m = macro.matcher(s);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            // Once any macro has been seen, later values files are also rewritten with their macro
            // elements stripped, even when none of theirs matched.
            if (!macros.isEmpty()) write(p, macro.matcher(s).replaceAll(""));
        }
        for (Path p : files) {
            String s = read(p), o = s;
            boolean values = p.getParent().getFileName().toString().startsWith("values");
            if (s.contains("@macro/")) {
                Matcher mm = Pattern.compile("@macro/(\\w+)").matcher(s);
                StringBuilder sb = new StringBuilder();
                while (mm.find()) mm.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(mm.group(1), mm.group())));
                mm.appendTail(sb);
                s = sb.toString();
            }
            if (values) {
                // For example, <id name="foo"/> becomes <item type="id" name="foo"/>. A percentage
                // dimen such as <dimen name="x">50%</dimen> becomes a fraction item.
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // Drops the format from a redeclared android: attribute, keeping only its name.
                s = s.replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
                s = s.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            } else {
                // Outside values folders, "@id/x" becomes "@+id/x", so the id is created if no
                // values file declares it.
                s = s.replace("\"@id/", "\"@+id/");
            }
            if (!s.equals(o)) write(p, s);
        }
    }

    // ---------------------------------------------------------------- aapt

    /**
     * dir as it is, or for another stand-in port (so that runs in several checkouts on one machine don't
     * share port 18080) a copy under TARGET/port-NAME whose file (the app's api_base_url, the map's tile
     * server) points at that port.
     */
    static Path atPort(Path dir, String name, String file) throws IOException {
        // The default port needs no copy. For any other port the folder is copied, for example
        // with port 18081 each ":18080/" in file becomes ":18081/".
        if (standInPort.equals("18080")) return dir;
        Path copy = target.resolve("port-" + name);
        // Each call rebuilds its copy from scratch, so edits to the source folder always reach it.
        deleteTree(copy);
        for (Path p : files(dir, "")) {
            Path d = copy.resolve(dir.relativize(p).toString());
            Files.createDirectories(d.getParent());
            Files.copy(p, d);
        }
        Files.writeString(copy.resolve(file), Files.readString(dir.resolve(file)).replace(":18080/", ":" + standInPort + "/"));
        return copy;
    }

    static void runAapt(List<Lib> libs, Path androidAll) throws Exception {
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path appRes = base.resolve("src/main/res");
        Path rDir = target.resolve("r-src");
        Path stub = target.resolve("android-stub");
        // The stub apk must exist before the main aapt call, which includes it with -I beside
        // framework-res.
        buildStub(stub, findNewFrameworkEntries(libs, appRes), androidAll);
        // r-src is emptied first, so R files of libraries no longer present are not compiled.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", FRAMEWORK_RES, "-I", stub.resolve("android-stub.apk").toString()));
        // The app's res comes before every library res. With several -S folders aapt v1 lets the
        // leftmost match win, so app values override library values.
        cmd.addAll(List.of("-S", atPort(appRes, "res", "values/strings.xml").toString()));
        for (Lib l : libs) if (l.res != null) { cmd.add("-S"); cmd.add(l.res.toString()); }
        cmd.addAll(List.of("-A", atPort(base.resolve("src/main/assets"), "assets", "properties/config.properties").toString(),
                "-J", rDir.toString(), "-F", target.resolve("resources.ap_").toString()));
        // -m makes aapt write R.java under package folders in r-src, and -F writes the resource
        // package Robolectric loads.
        run(cmd);
        writeLibraryRs(rDir, libs);
        compileRs(rDir);
    }

    /** The framework entries that the res folders name and Debian's framework-res (API 29) lacks. */
    static Map<String, Set<String>> findNewFrameworkEntries(List<Lib> libs, Path appRes) throws Exception {
        Map<String, Set<String>> entries = new TreeMap<>();
        Set<String> known = new HashSet<>();
        // Reads lines such as "spec resource 0x... android:attr/theme" from the dump into keys
        // like "attr/theme".
        Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+/\\w+)").matcher(run(List.of("aapt", "dump", "resources", FRAMEWORK_RES)));
        while (m.find()) known.add(m.group(1));
        List<Path> dirs = new ArrayList<>(List.of(appRes));
        for (Lib l : libs) if (l.res != null) dirs.add(l.res);
        // ref finds references like @android:color/x. attr finds android:x= uses and
        // name="android:x" declarations, both recorded under the attr type.
        Pattern ref = Pattern.compile("@android:(\\w+)/(\\w+)"), attr = Pattern.compile("(?:android:|name=\"android:)(\\w+)[=\"]");
        for (Path d : dirs) {
            for (Path p : files(d, ".xml")) {
                String text = read(p);
                Matcher r = ref.matcher(text);
                while (r.find()) if (!known.contains(r.group(1) + "/" + r.group(2))) entries.computeIfAbsent(r.group(1), k -> new TreeSet<>()).add(r.group(2));
                Matcher a = attr.matcher(text);
                while (a.find()) if (!known.contains("attr/" + a.group(1))) entries.computeIfAbsent("attr", k -> new TreeSet<>()).add(a.group(1));
            }
        }
        return entries;
    }

    /** A resource package named "android" holding the framework entries that framework-res lacks, at android-all's ids. */
    static void buildStub(Path stub, Map<String, Set<String>> entries, Path androidAll) throws Exception {
        Path values = stub.resolve("res/values");
        Files.createDirectories(values);
        StringBuilder pub = new StringBuilder("<resources>\n"), defs = new StringBuilder("<resources>\n");
        // The null parent limits lookups to the android-all jar, so the ids come from that jar
        // rather than from the running JVM.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (Map.Entry<String, Set<String>> e : entries.entrySet()) {
                Class<?> c;
                // Types or names that android-all lacks are skipped, leaving those references for
                // aapt to report.
                try { c = cl.loadClass("android.R$" + e.getKey()); } catch (ClassNotFoundException x) { continue; }
                for (String name : e.getValue()) {
                    int id;
                    try { id = c.getField(name).getInt(null); } catch (NoSuchFieldException x) { continue; }
                    // The public declaration pins each entry to android-all's id, so compiled
                    // references match the ids used at test time.
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", e.getKey(), name, id));
                    switch (e.getKey()) {
                        // Each attr gets a broad format so that most values a library gives it are
                        // accepted.
                        case "attr": defs.append("  <attr name=\"").append(name).append("\" format=\"float|reference|color|dimension|boolean|integer|string|enum\"/>\n"); break;
                        case "color": defs.append("  <color name=\"").append(name).append("\">#ff808080</color>\n"); break;
                        default: defs.append("  <item type=\"").append(e.getKey()).append("\" name=\"").append(name).append("\"/>\n");
                    }
                }
            }
        }
        write(values.resolve("public.xml"), pub + "</resources>\n");
        write(values.resolve("defs.xml"), defs + "</resources>\n");
        write(stub.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        run(List.of("aapt", "package", "-f", "-x", "-M", stub.resolve("AndroidManifest.xml").toString(),
                "-S", stub.resolve("res").toString(), "-I", FRAMEWORK_RES, "-F", stub.resolve("android-stub.apk").toString()));
    }

    /** Each library's R: the symbols its R.txt names, at the ids of the app's table. */
    static void writeLibraryRs(Path rDir, List<Lib> libs) throws IOException {
        // Builds a "type.name" map of initializers from the app's generated R. Field lines map to
        // their value, and array bodies are joined from the lines up to "};".
        Path appR = rDir.resolve(APP_PACKAGE.replace('.', '/') + "/R.java");
        Map<String, String> values = new HashMap<>(); // "type.name" -> initializer
        String type = null;
        Pattern cls = Pattern.compile("public static final class (\\w+)");
        Pattern field = Pattern.compile("public static final int (\\w+)\\s*=\\s*([^;]+);");
        Pattern array = Pattern.compile("public static final int\\[\\] (\\w+)\\s*=\\s*\\{");
        List<String> lines = Files.readAllLines(appR);
        for (int i = 0; i < lines.size(); i++) {
            String l = lines.get(i).trim();
            Matcher m;
            if ((m = cls.matcher(l)).find()) type = m.group(1);
            else if ((m = field.matcher(l)).find()) values.put(type + "." + m.group(1), m.group(2));
            else if ((m = array.matcher(l)).find()) {
                StringBuilder sb = new StringBuilder("{");
                while (!lines.get(++i).trim().startsWith("};")) sb.append(lines.get(i).trim());
                values.put(type + "." + m.group(1), sb.append("}").toString());
            }
        }
        // Seeding with the app package, and checking done.add, writes each package at most once:
        // two AARs sharing a package yield one R, and the app's R is never overwritten.
        Set<String> done = new HashSet<>(List.of(APP_PACKAGE));
        for (Lib l : libs) {
            if (l.pkg == null || l.rTxt == null || !done.add(l.pkg)) continue;
            Map<String, StringBuilder> byType = new TreeMap<>();
            for (String line : Files.readAllLines(l.rTxt)) {
                // An R.txt line like "int id foo 0x7f0a0001" gives p[0]="int", p[1]="id" and
                // p[2]="foo". Its own value is ignored, and the app's initializer for "id.foo" is
                // used.
                String[] p = line.split(" ", 4);
                if (p.length < 3) continue;
                String v = values.get(p[1] + "." + p[2]);
                // Symbols missing from the app's table are dropped, so a library R may be smaller
                // than its R.txt.
                if (v == null) continue;
                byType.computeIfAbsent(p[1], k -> new StringBuilder())
                        .append("    public static final ").append(p[0]).append(' ').append(p[2]).append('=').append(v).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + l.pkg + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> e : byType.entrySet())
                src.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
            Path out = rDir.resolve(l.pkg.replace('.', '/') + "/R.java");
            Files.createDirectories(out.getParent());
            write(out, src.append("}\n").toString());
        }
    }

    static void compileRs(Path rDir) throws Exception {
        Path out = target.resolve("classes");
        Files.createDirectories(out);
        // -implicit:none keeps javac from writing classes for sources it only pulls in through
        // lookups.
        List<String> args = new ArrayList<>(List.of("-nowarn", "-implicit:none", "-d", out.toString()));
        for (Path p : files(rDir, ".java")) args.add(p.toString());
        int rc = javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0]));
        if (rc != 0) throw new IllegalStateException("javac of the R classes failed");
    }

    static void writeTestConfig() throws IOException {
        // Placed at com/android/tools/test_config.properties on the test classpath, where
        // Robolectric looks for it.
        Path dir = target.resolve("test-classes/com/android/tools");
        Files.createDirectories(dir);
        write(dir.resolve("test_config.properties"),
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                        + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                        + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    // ---------------------------------------------------------------- files

    /** The regular files under dir (none when it is missing) whose names end with suffix, sorted. */
    static List<Path> files(Path dir, String suffix) throws IOException {
        // A missing folder counts as empty. An empty suffix matches every regular file.
        if (!Files.exists(dir)) return List.of();
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(p -> Files.isRegularFile(p) && p.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
        }
    }

    /** Runs cmd and returns what it printed; throws when it fails. */
    static String run(List<String> cmd) throws Exception {
        // Merging stderr into stdout puts aapt's errors in the exception text. Reading all output
        // before waitFor keeps a full pipe from stalling the process.
        Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String output = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (pr.waitFor() != 0) throw new IllegalStateException(cmd.get(0) + " " + cmd.get(1) + " failed:\n" + output);
        return output;
    }

    static String read(Path p) throws IOException { return new String(Files.readAllBytes(p), StandardCharsets.UTF_8); }

    static void write(Path p, String s) throws IOException { Files.write(p, s.getBytes(StandardCharsets.UTF_8)); }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order puts children before their folders, so each folder is empty by
            // the time it is deleted.
            for (Path q : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(q);
        }
    }
}
