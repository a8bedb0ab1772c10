/*
 * Works in a fixed order kept by main: AAR classes go into target/classes, and AAR resources and a
 * copy of the app's go under target/android/res, one folder each. Every macro is gathered from all
 * folders before any is rewritten, then the rewritten XML is scanned for framework references to
 * build the shim. aapt then links the folders against the shim and framework-res into R sources
 * and resources.ap_, and the Robolectric config is written to point at them. The static base,
 * target, work and macros fields are shared by every step and set or filled in main before use.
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
 * Build step (run by exec-maven-plugin in generate-sources, as `java tools/PrepareAndroid.java
 * BASEDIR TARGET ANDROID_ALL_JAR`): puts the classes of each AAR on the class path, rewrites the
 * AARs' and the app's resources into what Debian's aapt 10 reads, builds a shim of the framework
 * resources that API 29's framework-res lacks, links everything into R and a resource apk, and
 * writes Robolectric's test_config.properties.
 */
public class PrepareAndroid {
    /**
     * Given to aapt as the last -I, and dumped by buildShim to learn which framework resources
     * already exist there.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Taken out of --extra-packages and written as android_custom_package for Robolectric.
     */
    static final String APP_PACKAGE = "com.renrebex.metal";
    /** Packages of the app's own code whose R the code imports; they share the app's resources. */
    static final String[] OWN_PACKAGES = {"com.drarania.common", "com.bririvan.sdk.ads", "com.yalantis.ucrop"};

    /**
     * Set once at the start of main; work is target/android and holds the unpacked res folders,
     * the shim, R.txt and resources.ap_.
     */
    static Path base, target, work;
    /**
     * Macro name to body across all res folders; put overwrites, so on a name clash the folder
     * collected last wins, that is the AAR whose file name sorts last, over the app's.
     */
    static final Map<String, String> macros = new HashMap<>();

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = Paths.get(args[1]);
        Path androidAll = Paths.get(args[2]);
        work = target.resolve("android");
        // Only res is cleared, so resources of an AAR that is gone are not linked again; unpacked
        // classes are never removed.
        deleteTree(work.resolve("res"));
        Files.createDirectories(work);

        List<Path> resDirs = new ArrayList<>();
        Path appRes = base.resolve("src/main/res");
        Set<String> packages = new TreeSet<>(Arrays.asList(OWN_PACKAGES));
        // list sorts by path, so AARs are handled in file-name order and the results do not depend
        // on directory order.
        List<Path> aars = new ArrayList<>(list(target.resolve("aar")));
        for (Path aar : aars) {
            // For example lib.aar gives the folder res/lib.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            unpackClasses(aar, target.resolve("classes"));
            Path res = work.resolve("res/" + name);
            String pkg = unpackRes(aar, res);
            // An AAR is linked only if its manifest names a package and its res holds files; that
            // package is added so aapt also writes an R for it.
            if (pkg != null && Files.isDirectory(res) && list(res).size() > 0) {
                resDirs.add(res);
                packages.add(pkg);
            }
        }
        // Test AARs add classes to test-classes only; their resources are never linked.
        for (Path aar : list(target.resolve("aar-test"))) {
            unpackClasses(aar, target.resolve("test-classes"));
        }
        Path app = work.resolve("res/app");
        if (Files.isDirectory(appRes)) {
            // The app's res is copied, so rewrite edits the copy and never the sources.
            copyTree(appRes, app);
        } else {
            Files.createDirectories(app);
        }
        // First in the list means first -S, and aapt lets the first match win, so app resources
        // override those of AARs.
        resDirs.add(0, app);
        packages.remove(APP_PACKAGE);

        // All macros must be known before rewrite, because rewrite deletes the macro definitions
        // and a file may use a macro defined in another folder.
        for (Path dir : resDirs) collectMacros(dir);
        for (Path dir : resDirs) rewrite(dir);

        // Built after rewrite, so it scans the rewritten XML.
        Path shim = buildShim(resDirs, androidAll);

        Path gen = target.resolve("generated-sources/aapt");
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m puts each R under its package folders in -J; --auto-add-overlay lets later -S folders
        // add resources that earlier ones lack; the shim comes before framework-res in -I.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", shim.toString(), "-I", FRAMEWORK));
        for (Path dir : resDirs) {
            cmd.add("-S");
            cmd.add(dir.toString());
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        // Extra packages are joined with ':' in TreeSet order; --output-text-symbols writes R.txt
        // into work.
        cmd.addAll(List.of("-J", gen.toString(), "--extra-packages", String.join(":", packages),
                "--output-text-symbols", work.toString(), "-F", work.resolve("resources.ap_").toString()));
        run(cmd);
        // The first commit keeps its own copy of com/drarania/common/R.java out of the build by an
        // exclude that would match the generated one too: the generated R of each own package moves
        // to a folder of its own (javac only needs the file name R.java).
        for (String pkg : OWN_PACKAGES) {
            // Files.move throws if this R.java is missing; OWN_PACKAGES seeds packages at the
            // start, so aapt is asked for each of them.
            Path r = gen.resolve(pkg.replace('.', '/') + "/R.java");
            Path moved = gen.resolve("own/" + pkg + "/R.java");
            Files.createDirectories(moved.getParent());
            Files.move(r, moved);
        }

        // Robolectric reads this file from the test class path under com/android/tools; the three
        // keys point at the manifest, the resource apk linked above and the package of R.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + work.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    // ---- AAR contents ----

    static void unpackClasses(Path aar, Path out) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            if (c.isDirectory() || !c.getName().endsWith(".class")) continue;
                            Path dest = out.resolve(c.getName()).normalize();
                            Files.createDirectories(dest.getParent());
                            Files.copy(jar, dest, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
    }

    /** Unpacks res/ of an AAR and returns the package its manifest names. */
    static String unpackRes(Path aar, Path out) throws IOException {
        // The package comes from the first package="..." match by regex, not an XML parse; it
        // stays null when the AAR has no manifest or no match.
        String pkg = null;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (n.equals("AndroidManifest.xml")) {
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                            .matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                    if (m.find()) pkg = m.group(1);
                } else if (n.startsWith("res/") && !e.isDirectory()) {
                    // substring(4) drops the "res/" prefix, so res/values/values.xml lands at
                    // out/values/values.xml.
                    Path dest = out.resolve(n.substring(4)).normalize();
                    Files.createDirectories(dest.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        return pkg;
    }

    // ---- rewriting for aapt 10 ----

    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    static void collectMacros(Path dir) throws IOException {
        for (Path f : xmlFiles(dir)) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = MACRO.matcher(read(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    }

    /**
     * Each XML file in the folder is rewritten in place; values* folders get the value-file fixes,
     * and every other folder gets the id fix.
     */
    static void rewrite(Path dir) throws IOException {
        for (Path f : xmlFiles(dir)) {
            String s = read(f), o = s;
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            // Macro definitions are removed everywhere, since they were already collected.
            s = MACRO.matcher(s).replaceAll("");
            // Each @macro/name use becomes its collected body; a name that was never collected
            // becomes "@null".
            Matcher mm = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
            StringBuilder sb = new StringBuilder();
            while (mm.find()) mm.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(mm.group(1), "@null")));
            mm.appendTail(sb);
            s = sb.toString();
            if (values) {
                // For example <id name="a"/> becomes <item type="id" name="a"/>.
                s = s.replaceAll("<id\\s+name=", "<item type=\"id\" name=");
                // For example <dimen name="w">50%</dimen> becomes <item type="dimen"
                // format="fraction" name="w">50%</item>; dimens without a trailing % are left
                // alone.
                s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([-0-9.]+%)</dimen>",
                        "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                // Drops the format of an attr that names an android: attribute, whether format
                // comes before or after name.
                s = s.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"android:", "<attr name=\"android:")
                        .replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                s = dedupeStyleables(s);
            } else {
                // Only references right after a quote change; @+id/ also declares the id if no
                // values file does.
                s = s.replace("\"@id/", "\"@+id/");
            }
            // A file is written only when something changed.
            if (!s.equals(o)) Files.writeString(f, s);
        }
    }

    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable[^>]*>(.*?)</declare-styleable>", Pattern.DOTALL);
    static final Pattern ATTR = Pattern.compile("<attr\\s+name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);

    /**
     * Within each declare-styleable, keeps only the first attr of each name; for example two <attr
     * name="x"/> become one. The set is reset per styleable, so the same attr may still appear in
     * different styleables.
     */
    static String dedupeStyleables(String s) {
        Matcher m = STYLEABLE.matcher(s);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            Set<String> seen = new HashSet<>();
            Matcher a = ATTR.matcher(m.group());
            StringBuilder body = new StringBuilder();
            while (a.find()) a.appendReplacement(body, Matcher.quoteReplacement(seen.add(a.group(1)) ? a.group() : ""));
            a.appendTail(body);
            m.appendReplacement(out, Matcher.quoteReplacement(body.toString()));
        }
        m.appendTail(out);
        return out.toString();
    }

    // ---- framework shim ----

    static final Pattern FRAMEWORK_REF = Pattern.compile(
            "@\\*?android:([a-z]+)/([A-Za-z0-9_.]+)|\\?android:(?:attr/)?([A-Za-z0-9_.]+)|android:([A-Za-z0-9_]+)=|name=\"android:([A-Za-z0-9_]+)\"");

    /** Builds a package "android" holding the framework resources that framework-res (API 29) lacks. */
    static Path buildShim(List<Path> resDirs, Path androidAll) throws Exception {
        // Holds "type/name" for every resource that framework-res defines.
        Set<String> have = new HashSet<>();
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        // For example a dump line "spec resource 0x... android:attr/foo: ..." adds "attr/foo".
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/([^:]+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) have.add(m.group(1) + "/" + m.group(2));
            }
        }
        // The output is read to the end before waiting; the exit code is not checked here.
        p.waitFor();
        // A TreeSet, so the shim lists resources in sorted order.
        Set<String> wanted = new TreeSet<>();
        for (Path dir : resDirs) {
            for (Path f : xmlFiles(dir)) {
                Matcher m = FRAMEWORK_REF.matcher(read(f));
                while (m.find()) {
                    // "@android:color/white" and "@*android:color/white" give "color/white";
                    // "?android:attr/x", "?android:x", "android:x=" and name="android:x" each give
                    // "attr/x".
                    if (m.group(1) != null) wanted.add(m.group(1) + "/" + m.group(2));
                    else wanted.add("attr/" + (m.group(3) != null ? m.group(3) : m.group(4) != null ? m.group(4) : m.group(5)));
                }
            }
        }
        Path shim = work.resolve("shim");
        deleteTree(shim);
        Files.createDirectories(shim.resolve("res/values"));
        StringBuilder values = new StringBuilder("<resources>\n");
        StringBuilder pub = new StringBuilder("<resources>\n");
        // A null parent keeps lookups inside the android-all jar, whose android.R$type classes
        // give the real framework ids.
        try (URLClassLoader loader = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (String w : wanted) {
                if (have.contains(w)) continue;
                String type = w.substring(0, w.indexOf('/')), name = w.substring(w.indexOf('/') + 1);
                // Resources android-all does not know are skipped, so every shim entry keeps its
                // framework id.
                Integer id = frameworkId(loader, type, name);
                if (id == null) continue;
                // Each type gets a fixed placeholder value; lStar is the one attr given a format
                // (float), and any type without a case is skipped.
                String decl = switch (type) {
                    case "attr" -> "<attr name=\"" + name + "\"" + (name.equals("lStar") ? " format=\"float\"" : "") + "/>";
                    case "color" -> "<color name=\"" + name + "\">#FF000000</color>";
                    case "dimen" -> "<dimen name=\"" + name + "\">0dp</dimen>";
                    case "integer" -> "<integer name=\"" + name + "\">0</integer>";
                    case "bool" -> "<bool name=\"" + name + "\">false</bool>";
                    case "string" -> "<string name=\"" + name + "\"></string>";
                    case "style" -> "<style name=\"" + name + "\"/>";
                    case "drawable" -> "<drawable name=\"" + name + "\">#00000000</drawable>";
                    case "id" -> "<item type=\"id\" name=\"" + name + "\"/>";
                    default -> null;
                };
                if (decl == null) continue;
                values.append(decl).append('\n');
                // public.xml pins each resource to its framework id, written as eight hex digits.
                pub.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
            }
        }
        Files.writeString(shim.resolve("res/values/values.xml"), values.append("</resources>\n").toString());
        Files.writeString(shim.resolve("res/values/public.xml"), pub.append("</resources>\n").toString());
        Files.writeString(shim.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Path apk = work.resolve("shim.apk");
        // -x makes aapt give the shim the framework's package id, so its entries resolve as
        // android resources.
        run(List.of("aapt", "package", "-f", "-x", "-M", shim.resolve("AndroidManifest.xml").toString(),
                "-S", shim.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    static Integer frameworkId(ClassLoader loader, String type, String name) {
        try {
            // R field names use '_' in place of '.', so "Theme.Material" is looked up as
            // Theme_Material.
            return loader.loadClass("android.R$" + type).getField(name.replace('.', '_')).getInt(null);
        } catch (ReflectiveOperationException | LinkageError e) {
            // A missing class, field or linkage failure all mean the framework does not define it.
            return null;
        }
    }

    // ---- helpers ----

    static void run(List<String> cmd) throws Exception {
        // The tool's output goes straight to this build's console.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // Any nonzero exit fails the build, and the message shows the whole command.
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }

    static List<Path> list(Path dir) throws IOException {
        // A missing directory gives an empty list, so a missing aar or aar-test folder is not an
        // error.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.sorted().collect(Collectors.toList());
        }
    }

    static List<Path> xmlFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            // Walks the whole tree, so XML files in every subfolder are included, in sorted path
            // order.
            return s.filter(f -> f.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
        }
    }

    static String read(Path f) throws IOException {
        return Files.readString(f, StandardCharsets.UTF_8);
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.collect(Collectors.toList())) {
                // The relative path is used as a string, so it also resolves when from and to are
                // on different file systems.
                Path dest = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(dest);
                else Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        // A missing directory is not an error.
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parents, so each directory is empty when it
            // is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
