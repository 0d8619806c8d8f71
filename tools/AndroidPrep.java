/*
 * Turns the AARs and resources of a Maven-built Android app into what javac, kotlinc, surefire and
 * Robolectric need, using aapt v1 where the Android Gradle plugin would use aapt2. main runs every
 * step in one fixed order, with outputs under target/android. First the previous run's unpacked
 * classes are deleted and the AARs unpacked. Then their values XML is rewritten and a framework
 * stub APK is built. aapt runs once over app and library resources, and R.java sources are written
 * from aapt's R.txt. The steps share nothing but files and main's list of AAR directories, which
 * is kept in resolution order and feeds the macro pass, the rewrite and the order of aapt's -S and
 * -A options. Every failure goes through fail, which ends the JVM.
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Android inputs for a plain Maven build, run as a single-file Java program by exec-maven-plugin in
 * generate-sources:  java tools/AndroidPrep.java BASEDIR NAMESPACE MIN_SDK TARGET_SDK
 *
 * <p>Reads what maven-dependency-plugin:build-classpath wrote before it:
 * target/android/aar-main.txt (compile+runtime AARs), aar-test.txt (test-only AARs) and
 * android-all.txt (the android-all jar). Then
 * <ol>
 *   <li>unpacks every AAR; its classes.jar and libs/*.jar go into target/classes (main AARs) or
 *       target/test-classes (test-only AARs), where javac, kotlinc and surefire all find them;
 *   <li>rewrites the AARs' aapt2-only resource syntax for Debian's aapt (v1, Android 10);
 *   <li>builds a stub "android" package with the public framework resources newer than Debian's
 *       framework-res.apk (API 29), at their real ids, read from android-all's android.R;
 *   <li>runs aapt over src/main/res (+ src/main/assets) plus every AAR's res (+ assets), in that
 *       order of precedence: target/android/resources.ap_ and R.txt; from R.txt, R.java for the app
 *       (every symbol) and for every AAR that has an R class (its own symbols, the app's ids);
 *   <li>writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
 * </ol>
 * Needs: apt-get install aapt android-framework-res
 */
public class AndroidPrep {
    /**
     * The environment variable overrides the Debian path; the same file is checked in main, passed
     * to aapt as the first -I include, and dumped by buildSdkStub.
     */
    static final String FRAMEWORK_RES = System.getenv().getOrDefault(
            "ANDROID_FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk");

    /**
     * The first four arguments are required; an optional fifth replaces BASEDIR/target as the root
     * of every output path below.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath().normalize();
        String namespace = args[1];
        String minSdk = args[2];
        String targetSdk = args[3];
        Path target = args.length > 4 ? Paths.get(args[4]) : base.resolve("target");
        Path work = target.resolve("android");
        Path gen = target.resolve("generated-sources/aapt");
        Path classes = target.resolve("classes");
        Path testClasses = target.resolve("test-classes");
        // Checked before anything is deleted, so a missing framework-res.apk leaves the last run's
        // outputs untouched.
        if (!Files.isRegularFile(Paths.get(FRAMEWORK_RES))) {
            fail(FRAMEWORK_RES + " missing: apt-get install aapt android-framework-res");
        }
        // Reads build-excludes.txt, which must exist: Files.readAllLines throws
        // NoSuchFileException otherwise.
        copySources(base, target.resolve("app-src"));
        // The aar and sdk-stub trees are rebuilt from scratch, but target/classes is never cleared
        // wholesale: only files listed in unpacked-classes.txt are removed below, so classes
        // compiled there survive.
        deleteTree(work.resolve("aar"));
        deleteTree(work.resolve("sdk-stub"));
        deleteTree(gen);
        Files.createDirectories(gen);

        // 1. AARs, in Maven's resolution order (an AAR's resources override those of AARs after it).
        // Files unpacked by the previous run go first, so a dropped dependency leaves no classes.
        Path unpackedList = work.resolve("unpacked-classes.txt");
        // Each line is a path that unzip recorded on the last run; only files are deleted, so the
        // empty directories of a dropped dependency remain.
        if (Files.isRegularFile(unpackedList)) {
            for (String f : Files.readAllLines(unpackedList)) {
                Files.deleteIfExists(Paths.get(f));
            }
        }
        List<String> unpacked = new ArrayList<>();
        List<Path> mainAars = new ArrayList<>();
        // Only the main AAR directories are kept, because test-only AARs add classes to
        // test-classes but give no resources to aapt and get no R class.
        for (Path aar : readPathList(work.resolve("aar-main.txt"))) {
            mainAars.add(unpackAar(aar, work.resolve("aar"), classes, unpacked));
        }
        for (Path aar : readPathList(work.resolve("aar-test.txt"))) {
            unpackAar(aar, work.resolve("aar"), testClasses, unpacked);
        }
        Files.createDirectories(work);
        // Written before aapt runs, so a failure in a later step still leaves the list that the
        // next run needs for its cleanup.
        Files.write(unpackedList, unpacked);

        // 2. resources for aapt v1
        Map<String, String> macros = new HashMap<>();
        for (Path dir : mainAars) {
            collectMacros(dir.resolve("res"), macros);
        }
        for (Path dir : mainAars) {
            rewriteForAapt1(dir.resolve("res"), macros);
        }

        // 3. stub for framework resources newer than framework-res.apk
        List<Path> androidAll = readPathList(work.resolve("android-all.txt"));
        // A missing or blank android-all.txt reads as an empty list and so also fails here.
        if (androidAll.size() != 1) {
            fail("want one org.robolectric:android-all jar in " + work.resolve("android-all.txt") + ", have " + androidAll);
        }
        Path stub = buildSdkStub(work, androidAll.get(0));

        // 4. aapt
        Path manifest = appManifest(base.resolve("src/main/AndroidManifest.xml"), work, namespace, minSdk, targetSdk);
        // Reads package from the manifest appManifest just wrote, which holds NAMESPACE if the
        // source had none.
        String appPackage = attr(Files.readString(manifest), "package");
        // The second -I makes the stubbed framework names resolvable next to framework-res.apk;
        // --auto-add-overlay lets later -S directories add resources that earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", FRAMEWORK_RES, "-I", stub.toString()));
        addIfDir(cmd, "-S", base.resolve("src/main/res"));
        addIfDir(cmd, "-A", base.resolve("src/main/assets"));
        for (Path dir : mainAars) {
            addIfDir(cmd, "-S", dir.resolve("res"));
            addIfDir(cmd, "-A", dir.resolve("assets"));
        }
        Path aaptGen = work.resolve("aapt-gen"); // aapt's own R.java: only its R.txt is used
        deleteTree(aaptGen);
        Files.createDirectories(aaptGen);
        // --output-text-symbols writes work/R.txt, the only source of ids for the R classes below;
        // -F is the resource APK that Robolectric loads.
        cmd.addAll(List.of("-J", aaptGen.toString(), "--output-text-symbols", work.toString(),
                "-F", work.resolve("resources.ap_").toString()));
        run(cmd, work.resolve("aapt-command.txt"));

        // R classes: the app's with every symbol; each library's with its own symbols (its R.txt),
        // all with the ids aapt gave them in the app (AGP does the same)
        Map<String, String> appSymbols = readSymbols(work.resolve("R.txt"));
        Map<String, Set<String>> rClasses = new LinkedHashMap<>();
        List<String> missing = new ArrayList<>();
        // The app's entry is always present, which is why the closing summary subtracts one to
        // count library R classes.
        rClasses.put(appPackage, new LinkedHashSet<>(appSymbols.values()));
        for (Path dir : mainAars) {
            Path rTxt = dir.resolve("R.txt");
            String pkg = attr(Files.readString(dir.resolve("AndroidManifest.xml")), "package");
            // An AAR with no or an empty R.txt gets no R class, nor does one sharing the app's
            // package; two AARs with the same package fill one set, the union of their symbols.
            if (Files.isRegularFile(rTxt) && Files.size(rTxt) > 0 && !pkg.equals(appPackage)) {
                Set<String> lines = rClasses.computeIfAbsent(pkg, k -> new LinkedHashSet<>());
                for (String key : readSymbols(rTxt).keySet()) {
                    // Example: the library line 'int attr colorPrimary 0x7f030001' is keyed 'attr
                    // colorPrimary', and the app's line under that key, carrying the id aapt
                    // assigned in this build, is what the library's R gets.
                    String line = appSymbols.get(key);
                    if (line != null) {
                        lines.add(line);
                    } else { // a symbol of a dependency version other than the one resolved here
                        missing.add(pkg + ".R." + key.replace(' ', '.'));
                    }
                }
            }
        }
        for (Map.Entry<String, Set<String>> r : rClasses.entrySet()) {
            writeR(gen, r.getKey(), r.getValue());
        }
        if (!missing.isEmpty()) {
            Files.write(work.resolve("R-missing.txt"), missing);
            System.out.println("AndroidPrep: " + missing.size() + " symbols of library R.txt files left out, "
                    + "no such resource here (" + work.resolve("R-missing.txt") + ")");
        }

        // 5. Robolectric, binary resources mode
        Path props = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(props.getParent());
        Files.writeString(props, String.join("\n",
                "android_merged_manifest=" + manifest,
                "android_merged_assets=" + base.resolve("src/main/assets"),
                "android_resource_apk=" + work.resolve("resources.ap_"),
                "android_custom_package=" + appPackage, ""));
        System.out.printf("AndroidPrep: %d AARs (+%d test), R for %s + %d libraries, %s%n",
                mainAars.size(), readPathList(work.resolve("aar-test.txt")).size(), appPackage,
                rClasses.size() - 1, work.resolve("resources.ap_"));
    }

    // ---- sources ----

    /** Copies src/main/java to appSrc, less the files and folders (a line ending in /) of build-excludes.txt. */
    static void copySources(Path base, Path appSrc) throws IOException {
        Path src = base.resolve("src/main/java");
        Set<String> excluded = new HashSet<>();
        for (String line : Files.readAllLines(base.resolve("build-excludes.txt"))) {
            // Example: 'com/x/Foo.java   # needs X' becomes 'com/x/Foo.java'. A line starting with
            // '#' has no whitespace before it, so it survives the replace and is dropped by the
            // check below.
            line = line.replaceFirst("\\s+#.*", "").strip(); // a path, then its reason after " #"
            if (!line.isEmpty() && !line.startsWith("#")) {
                excluded.add(line);
            }
        }
        deleteTree(appSrc);
        int[] counts = new int[2];
        try (Stream<Path> files = Files.walk(src)) {
            // Casting the method reference to Iterable turns the stream into a plain for loop,
            // whose body may throw IOException where a forEach lambda could not.
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // Uses '/' separators on every OS, the form the entries in build-excludes.txt are
                // matched in.
                String rel = src.relativize(file).toString().replace('\\', '/');
                boolean out = excluded.contains(rel);
                // Tests each ancestor folder with its trailing slash: for 'a/b/C.java' it checks
                // 'a/' and then 'a/b/', stopping at the first match.
                for (int i = rel.indexOf('/'); !out && i >= 0; i = rel.indexOf('/', i + 1)) {
                    out = excluded.contains(rel.substring(0, i + 1));
                }
                counts[out ? 1 : 0]++;
                if (!out) {
                    Path dest = appSrc.resolve(rel);
                    Files.createDirectories(dest.getParent());
                    // Without REPLACE_EXISTING this would throw on an existing file, which cannot
                    // occur because appSrc was deleted above.
                    Files.copy(file, dest);
                }
            }
        }
        System.out.printf("AndroidPrep: %d source files in the build, %d left out (build-excludes.txt)%n",
                counts[0], counts[1]);
    }

    // ---- AARs ----

    static List<Path> readPathList(Path file) throws IOException {
        // A missing or blank file means no entries; otherwise the text is split on the platform
        // path separator (':' on Linux).
        if (!Files.isRegularFile(file)) {
            return List.of();
        }
        String text = Files.readString(file).trim();
        if (text.isEmpty()) {
            return List.of();
        }
        return Stream.of(text.split(java.io.File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    /** Unzips the AAR to aarRoot/NAME and its classes.jar and libs/*.jar into classesDir. */
    static Path unpackAar(Path aar, Path aarRoot, Path classesDir, List<String> unpacked) throws IOException {
        // Example: lib-x.aar unpacks to aarRoot/lib-x.
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = aarRoot.resolve(name);
        // Nothing under aarRoot is recorded in unpacked, since main deletes the whole aar tree at
        // the start of each run; only the jar contents copied into classesDir are recorded.
        unzip(aar, dir, null);
        List<Path> jars = new ArrayList<>();
        if (Files.isRegularFile(dir.resolve("classes.jar"))) {
            jars.add(dir.resolve("classes.jar"));
        }
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                // classes.jar is unzipped first and the libs jars follow in sorted name order, so
                // when two of them hold the same class the last one wins, the same on every run.
                s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            // Later AARs can also overwrite class files that earlier AARs put into the same
            // classesDir.
            unzip(jar, classesDir, unpacked);
        }
        return dir;
    }

    static void unzip(Path zip, Path dest, List<String> unpacked) throws IOException {
        Files.createDirectories(dest);
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // After normalizing, an entry such as '../x' resolves outside dest and is refused.
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest)) {
                    throw new IOException("bad entry " + e.getName() + " in " + zip);
                }
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    Files.createDirectories(out.getParent());
                    // The ZipInputStream ends at the current entry's end, so the copy takes only
                    // this entry's bytes; REPLACE_EXISTING lets a later archive overwrite the
                    // file.
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                    if (unpacked != null) {
                        // A file written by several jars is listed once per write; deleteIfExists
                        // on the next run tolerates the repeats.
                        unpacked.add(out.toString());
                    }
                }
            }
        }
    }

    // ---- aapt2-only syntax -> aapt v1 ----

    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    /**
     * Example: '30%' or '-12.5%p' matches; '30dp' does not, because the value must end in % or %p.
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    /**
     * Matches a self-closing attr or one with enum or flag children; name need not be the first
     * attribute.
     */
    static final Pattern STYLEABLE_ATTR = Pattern.compile("<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*?(?:/>|>.*?</attr>)", Pattern.DOTALL);

    static List<Path> xmlFiles(Path res) throws IOException {
        if (!Files.isDirectory(res)) {
            return List.of();
        }
        try (Stream<Path> s = Files.walk(res)) {
            // Sorted, so the walk order is the same on every run, and of two definitions of one
            // macro in an AAR, the file later in path order wins.
            return s.filter(p -> p.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
        }
    }

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        for (Path f : xmlFiles(res)) {
            if (f.getParent().getFileName().toString().startsWith("values")) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) {
                    macros.put(m.group(1), m.group(2).trim());
                }
            }
        }
    }

    /**
     * aapt v1 lacks: the &lt;id name="x"/&gt; shorthand, &lt;macro&gt; (aapt2 substitutes @macro/x
     * when compiling; done here), forward references to ids as @id/x, fractions written as
     * &lt;dimen&gt;30%&lt;/dimen&gt;, and tolerates neither an
     * attribute listed twice in one declare-styleable nor a format on a framework attribute there.
     */
    static void rewriteForAapt1(Path res, Map<String, String> macros) throws IOException {
        for (Path f : xmlFiles(res)) {
            String text = Files.readString(f);
            String out = text;
            // Substitution runs on every XML file, layouts included, before the other rewrites; a
            // name missing from the map ends the program.
            if (out.contains("@macro/")) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(out);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    String value = macros.get(m.group(1));
                    if (value == null) {
                        fail("undefined macro @macro/" + m.group(1) + " in " + f);
                    }
                    m.appendReplacement(sb, Matcher.quoteReplacement(value));
                }
                m.appendTail(sb);
                out = sb.toString();
            }
            if (!f.getParent().getFileName().toString().startsWith("values")) {
                // aapt2 takes a reference to an id declared further down (or in another file) as
                // declaring it; aapt v1 wants @+id for that
                out = out.replace("=\"@id/", "=\"@+id/");
            } else {
                // Runs after the substitution above, so a values file that used its own macros has
                // them expanded before their definitions are dropped.
                out = MACRO.matcher(out).replaceAll("");
                out = ID_TAG.matcher(out).replaceAll("<item type=\"id\" name=\"$1\"/>");
                // Example: <dimen name="w">30%</dimen> becomes <item name="w" type="dimen"
                // format="fraction">30%</item>.
                out = FRACTION_DIMEN.matcher(out).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                if (out.contains("<declare-styleable")) {
                    out = dedupeStyleables(out);
                }
            }
            // Only changed files are written back; they sit in the unpacked AAR tree that the next
            // run recreates.
            if (!out.equals(text)) {
                Files.writeString(f, out);
            }
        }
    }

    static String dedupeStyleables(String xml) {
        Matcher m = STYLEABLE.matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            // Fresh per declare-styleable, so the same attr in two styleables is kept in both.
            Set<String> seen = new HashSet<>();
            Matcher a = STYLEABLE_ATTR.matcher(m.group(2));
            StringBuilder body = new StringBuilder();
            while (a.find()) {
                String attr = a.group();
                if (a.group(1).startsWith("android:")) {
                    // a format on a framework attribute reads to aapt v1 as redefining it
                    attr = attr.replaceFirst("\\sformat=\"[^\"]*\"", "");
                }
                // The first occurrence of each name is kept and later ones become empty text,
                // leaving the whitespace around them. Example: android:textSize given as <attr
                // name="android:textSize" format="dimension"/> and again bare keeps only <attr
                // name="android:textSize"/>.
                a.appendReplacement(body, Matcher.quoteReplacement(seen.add(a.group(1)) ? attr : ""));
            }
            a.appendTail(body);
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    // ---- framework resources newer than framework-res.apk ----

    /** Value resource types the stub declares: R inner class -> XML that defines one of them. */
    static final Map<String, String> STUB_TYPES = new LinkedHashMap<>();
    static {
        // Each value is a format with one %s for the name; resource types not listed here are
        // never stubbed, whatever android-all declares.
        STUB_TYPES.put("attr", "<attr name=\"%s\" />");
        STUB_TYPES.put("id", "<item type=\"id\" name=\"%s\" />");
        STUB_TYPES.put("style", "<style name=\"%s\" parent=\"\" />");
        STUB_TYPES.put("string", "<string name=\"%s\">stub</string>");
        STUB_TYPES.put("dimen", "<dimen name=\"%s\">0dp</dimen>");
        STUB_TYPES.put("color", "<color name=\"%s\">#00000000</color>");
        STUB_TYPES.put("integer", "<integer name=\"%s\">0</integer>");
        STUB_TYPES.put("bool", "<bool name=\"%s\">false</bool>");
    }

    static Path buildSdkStub(Path work, Path androidAll) throws Exception {
        // names framework-res.apk already has
        String dump = run(List.of("aapt", "dump", "resources", FRAMEWORK_RES), null);
        Set<String> knownNames = new HashSet<>();     // "color/white", public or private
        Set<Integer> knownPublicIds = new HashSet<>();
        Map<String, Integer> typeIds = new HashMap<>(); // attr -> 0x01, style -> 0x03, ...
        // Each match gives a type/name pair for knownNames, and its id also goes to knownPublicIds
        // when bit 0x40000000 of the flags is set.
        Matcher d = Pattern.compile("spec resource 0x([0-9a-f]{8}) android:([a-z]+)/([^:]+): flags=0x([0-9a-f]{8})")
                .matcher(dump);
        while (d.find()) {
            int id = Integer.parseUnsignedInt(d.group(1), 16);
            knownNames.add(d.group(2) + "/" + d.group(3));
            if ((Integer.parseUnsignedInt(d.group(4), 16) & 0x40000000) != 0) {
                knownPublicIds.add(id);
            }
            // The type id is bits 16 to 23 of the resource id, and the first one seen per type is
            // kept: 0x01030005 gives 0x03.
            typeIds.putIfAbsent(d.group(2), (id >> 16) & 0xff);
        }
        StringBuilder defs = new StringBuilder();
        StringBuilder pub = new StringBuilder();
        int count = 0;
        // A null parent makes the loader see only the android-all jar, so android.R comes from it
        // and not from this JVM's classpath.
        try (URLClassLoader cl = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, null)) {
            for (Map.Entry<String, String> t : STUB_TYPES.entrySet()) {
                // Each key of STUB_TYPES must exist as an inner class of android.R in android-all,
                // or Class.forName throws.
                Class<?> r = Class.forName("android.R$" + t.getKey(), false, cl);
                Map<Integer, String> byId = new TreeMap<>();
                for (Field f : r.getFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) {
                        continue;
                    }
                    int id = f.getInt(null);
                    // R.style fields spell the dots of style names as '_'
                    String name = t.getKey().equals("style") ? f.getName().replace('_', '.') : f.getName();
                    // Android 14+ stages some new public resources under another type id (attr
                    // 0x01b7xxxx): aapt v1 can't have one type under two ids, so those are left out
                    if (!knownNames.contains(t.getKey() + "/" + name) && !knownPublicIds.contains(id)
                            && ((id >> 16) & 0xff) == typeIds.getOrDefault(t.getKey(), -1)) {
                        // A type absent from the dump maps to -1, which no type byte (0 to 255)
                        // equals, so none of its fields are stubbed.
                        byId.put(id, name);
                    }
                }
                for (Map.Entry<Integer, String> e : byId.entrySet()) {
                    // Each kept field yields a definition in stub.xml and a public entry in
                    // public.xml that pins the name to its android-all id.
                    defs.append("    ").append(String.format(t.getValue(), e.getValue())).append('\n');
                    pub.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\" />%n",
                            t.getKey(), e.getValue(), e.getKey()));
                    count++;
                }
            }
        }
        Path dir = work.resolve("sdk-stub");
        Files.createDirectories(dir.resolve("res/values"));
        // The package name android together with -x, which asks aapt for non-application ids, lets
        // the stub hold ids in the framework's 0x01 package.
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\" />\n");
        Files.writeString(dir.resolve("res/values/stub.xml"), "<resources>\n" + defs + "</resources>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), "<resources>\n" + pub + "</resources>\n");
        Path apk = work.resolve("sdk-stub.apk");
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()), null);
        System.out.println("AndroidPrep: " + count + " framework resources newer than framework-res.apk stubbed");
        return apk;
    }

    // ---- manifest ----

    /**
     * The app manifest as aapt and Robolectric get it: with package and uses-sdk added where the
     * source has none (a Gradle-era manifest keeps both in the build script).
     */
    static Path appManifest(Path source, Path work, String namespace, String minSdk, String targetSdk)
            throws IOException {
        String xml = Files.readString(source);
        // Example: '<manifest xmlns:android=...>' becomes '<manifest package="NAMESPACE"
        // xmlns:android=...>'; an existing package attribute is left as it is.
        if (attr(xml, "package") == null) {
            xml = xml.replaceFirst("<manifest\\b", "<manifest package=\"" + namespace + "\"");
        }
        // Any <uses-sdk in the source keeps its own versions, and then MIN_SDK and TARGET_SDK are
        // not applied; otherwise the element goes right after the opening manifest tag.
        if (!xml.contains("<uses-sdk")) {
            Matcher m = Pattern.compile("<manifest\\b[^>]*>", Pattern.DOTALL).matcher(xml);
            if (!m.find()) {
                fail("no <manifest> element in " + source);
            }
            xml = xml.substring(0, m.end()) + "\n    <uses-sdk android:minSdkVersion=\"" + minSdk
                    + "\" android:targetSdkVersion=\"" + targetSdk + "\" />" + xml.substring(m.end());
        }
        Path out = work.resolve("AndroidManifest.xml");
        Files.writeString(out, xml);
        return out;
    }

    static String attr(String xml, String name) {
        // Searches only the first <manifest tag and needs whitespace before the name, so 'package'
        // does not match in 'xpackage'; returns null when the attribute is absent.
        Matcher m = Pattern.compile("<manifest\\b[^>]*?\\s" + name + "=\"([^\"]+)\"", Pattern.DOTALL).matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    // ---- R classes from R.txt ----

    /** R.txt lines ("int attr colorPrimary 0x7f03..." / "int[] styleable X { ... }") by "type name". */
    static Map<String, String> readSymbols(Path rTxt) throws IOException {
        Map<String, String> symbols = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // Splits into at most four fields: field type, resource type, name and value. 'int
            // styleable Foo_bar 0' gets the key 'styleable Foo_bar'; lines under three fields are
            // skipped, and a repeated key keeps the last line.
            String[] f = line.trim().split("\\s+", 4);
            if (f.length >= 3) {
                symbols.put(f[1] + " " + f[2], line.trim());
            }
        }
        return symbols;
    }

    static void writeR(Path gen, String pkg, Set<String> lines) throws IOException {
        Map<String, StringBuilder> byType = new TreeMap<>();
        for (String line : lines) {
            // Example: 'int[] styleable Foo { 0x7f030001, 0x7f030002 }' becomes 'public static
            // final int[] Foo = { 0x7f030001, 0x7f030002 };' inside class styleable, with the
            // value copied verbatim.
            String[] f = line.split("\\s+", 4); // int attr name 0x7f.. | int[] styleable Name { 0x7f.., .. }
            byType.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("        public static final ").append(f[0]).append(' ').append(f[2])
                    .append(" = ").append(f[3]).append(";\n");
        }
        StringBuilder src = new StringBuilder("/* Generated by tools/AndroidPrep.java from aapt's R.txt. */\n")
                .append("package ").append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
        for (Map.Entry<String, StringBuilder> t : byType.entrySet()) {
            src.append("\n    public static final class ").append(t.getKey()).append(" {\n        private ")
                    .append(t.getKey()).append("() {}\n").append(t.getValue()).append("    }\n");
        }
        src.append("}\n");
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, src);
    }

    // ---- helpers ----

    static void addIfDir(List<String> cmd, String flag, Path dir) {
        // An AAR without res or assets adds no option, so aapt is never handed a path that does
        // not exist.
        if (Files.isDirectory(dir)) {
            cmd.add(flag);
            cmd.add(dir.toString());
        }
    }

    /** Runs cmd; returns its output. On failure prints it (less aapt's ResourceType warnings) and exits. */
    static String run(List<String> cmd, Path record) throws IOException, InterruptedException {
        if (record != null) {
            Files.writeString(record, String.join(" ", cmd) + "\n");
        }
        // Stderr is merged into stdout, and the output is read to its end before waitFor, so aapt
        // cannot block on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out;
        try (InputStream in = p.getInputStream()) {
            out = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        int rc = p.waitFor();
        // the stub's larger tables make aapt print a harmless "ResourceType W" line per lookup, and a
        // "Package not found for resource #0101...." warning per use of a stubbed attribute in a file
        String shown = out.lines()
                .filter(l -> !l.startsWith("ResourceType W") && !l.startsWith("warning: Package not found for resource #01"))
                .collect(Collectors.joining("\n"));
        if (rc != 0) {
            System.err.println(shown);
            // cmd.get(1) names the aapt subcommand in the message.
            fail(cmd.get(0) + " " + cmd.get(1) + " failed with exit code " + rc);
        }
        // buildSdkStub passes no record, so its output, the whole resource dump included, is never
        // printed on success.
        if (record != null && !shown.isBlank()) {
            System.out.println(shown);
        }
        // Unfiltered, because buildSdkStub parses the complete dump.
        return out;
    }

    static void deleteTree(Path dir) throws IOException {
        if (Files.exists(dir)) {
            try (Stream<Path> s = Files.walk(dir)) {
                // Reverse order sorts every path after its descendants, so each directory is
                // already empty when it is deleted; an IOException leaves the lambda as
                // UncheckedIOException.
                s.sorted(Comparator.reverseOrder()).forEach(p -> {
                    try {
                        Files.delete(p);
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                });
            }
        }
    }

    static void fail(String message) {
        // System.exit does not return, so the code after a call to fail never runs, and
        // exec-maven-plugin sees a process that failed with status 1.
        System.err.println("AndroidPrep: " + message);
        System.exit(1);
    }
}
