import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Run by Maven (exec-maven-plugin, phase generate-sources) as a JDK single-file program:
 *   java tools/AndroidPrep.java key=value ...
 * keys: aars, testAars (path lists from dependency:build-classpath), manifest, res, framework,
 *       target, classes, testClasses, gen, [assets], [aapt], [libraryRes=false: R classes only, no AAR res
 *       (for a res/ that already holds every library resource)], [sanitizeAppRes=true],
 *       [extraPackages=a.b:c.d: more packages that get the app's R, for code that imports R from there]
 *
 *  1. unpacks every AAR (in Maven's class path order) to target/aar/NAME/ and copies the classes of its
 *     classes.jar and libs/*.jar into target/classes (test-scope AARs: target/test-classes);
 *  2. rewrites the AARs' res/ so that Android 10's aapt + the API 29 framework-res accept it
 *     (see sanitize());
 *  3. runs aapt over src/main/res + every AAR's res/ (app first = highest priority) with --auto-add-overlay
 *     and --extra-packages for all AAR packages: R.java for the app and every library, and the binary
 *     resource table target/resources.ap_ that Robolectric loads;
 *  4. writes com/android/tools/test_config.properties into target/test-classes for Robolectric.
 */
public class AndroidPrep {
    static final Pattern PKG = Pattern.compile("<manifest[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);

    public static void main(String[] a) throws Exception {
        Map<String, String> o = new HashMap<>();
        for (String s : a) { int i = s.indexOf('='); o.put(s.substring(0, i), s.substring(i + 1)); }
        Path target = Paths.get(o.get("target"));
        Path classes = Paths.get(o.get("classes"));
        Path testClasses = Paths.get(o.get("testClasses"));
        Path manifest = Paths.get(o.get("manifest"));
        Path appRes = Paths.get(o.get("res"));
        Path gen = Paths.get(o.get("gen"));
        Path apk = target.resolve("resources.ap_");
        String aapt = o.getOrDefault("aapt", "aapt");
        String framework = o.get("framework");
        Matcher pm = PKG.matcher(Files.readString(manifest));
        if (!pm.find()) throw new IllegalStateException("no package in " + manifest);
        String appPkg = pm.group(1);
        boolean libraryRes = !"false".equals(o.get("libraryRes"));

        List<Path> aars = paths(o.getOrDefault("aars", ""));
        List<Path> testAars = paths(o.getOrDefault("testAars", ""));
        testAars.removeAll(aars);

        Set<String> fw = frameworkResources(aapt, framework);
        // the manifest may use attributes newer than API 29 (android:dataExtractionRules...): aapt gets a copy without them
        Path aaptManifest = target.resolve("aapt/AndroidManifest.xml");
        Files.createDirectories(aaptManifest.getParent());
        Files.writeString(aaptManifest, sanitizeXmlFile(Files.readString(manifest), fw));
        // sanitizeAppRes=true: the app's own res/ gets the library treatment too (a copy in target/app-res)
        if ("true".equals(o.get("sanitizeAppRes"))) {
            Path copy = target.resolve("app-res");
            deleteTree(copy);
            try (Stream<Path> s = Files.walk(appRes)) {
                for (Path f : s.collect(Collectors.toList())) {
                    Path t = copy.resolve(appRes.relativize(f).toString());
                    if (Files.isDirectory(f)) Files.createDirectories(t); else Files.copy(f, t);
                }
            }
            sanitize(List.of(copy), fw);
            appRes = copy;
        }

        // 1 + 2: unpack and sanitize, unless the same AARs were done before
        Path aarRoot = target.resolve("aar");
        String key = Stream.concat(aars.stream(), testAars.stream())
                .map(p -> p + "@" + p.toFile().lastModified()).collect(Collectors.joining("\n"));
        Path stamp = classes.resolve("META-INF/aar-prep.stamp");
        Path testStamp = testClasses.resolve("META-INF/aar-prep.stamp");
        boolean fresh = Files.exists(stamp) && Files.exists(testStamp) && Files.readString(stamp).equals(key);
        if (!fresh) {
            for (Path aar : aars) unpack(aar, aarRoot, classes, true);
            for (Path aar : testAars) unpack(aar, target.resolve("aar-test"), testClasses, false);
            sanitize(aars.stream().map(p -> aarRoot.resolve(name(p)).resolve("res")).collect(Collectors.toList()), fw);
            Files.createDirectories(stamp.getParent());
            Files.createDirectories(testStamp.getParent());
            Files.writeString(stamp, key);
            Files.writeString(testStamp, key);
        }

        // 3: aapt
        List<String> resDirs = new ArrayList<>();
        LinkedHashSet<String> pkgs = new LinkedHashSet<>();
        for (Path aar : aars) {
            Path dir = aarRoot.resolve(name(aar));
            Path res = dir.resolve("res");
            if (libraryRes && Files.isDirectory(res)) try (Stream<Path> s = Files.list(res)) { if (s.findAny().isPresent()) resDirs.add(res.toString()); }
            Path m = dir.resolve("AndroidManifest.xml"), rTxt = dir.resolve("R.txt");
            // a library whose R.txt is empty has no R class to generate (its classes name no R field)
            boolean hasR = Files.exists(rTxt) ? Files.size(rTxt) > 0 : Files.isDirectory(res);
            if (hasR && Files.exists(m)) {
                Matcher mm = PKG.matcher(Files.readString(m));
                if (mm.find() && !mm.group(1).equals(appPkg)) pkgs.add(mm.group(1));
            }
        }
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m",
                "--auto-add-overlay", "--no-version-vectors",
                "-M", aaptManifest.toString(), "-I", framework,
                "-J", gen.toString(), "-F", apk.toString()));
        cmd.add("-S"); cmd.add(appRes.toString());
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        for (String p : o.getOrDefault("extraPackages", "").split(":")) if (!p.isBlank() && !p.equals(appPkg)) pkgs.add(p.trim());
        if (!pkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs)); }
        if (o.containsKey("assets") && Files.isDirectory(Paths.get(o.get("assets")))) { cmd.add("-A"); cmd.add(o.get("assets")); }
        System.out.println("[AndroidPrep] " + aars.size() + " AARs (" + resDirs.size() + " with res), "
                + testAars.size() + " test-only AARs, " + pkgs.size() + " library R classes");
        int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
        if (rc != 0) {
            System.err.println("[AndroidPrep] aapt failed (" + rc + "): " + String.join(" ", cmd));
            System.exit(rc);
        }

        // 4: Robolectric's binary-resources configuration
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg,
                "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=" + appPkg + "\n");
    }

    static List<Path> paths(String s) {
        List<Path> r = new ArrayList<>();
        for (String p : s.split(File.pathSeparator)) if (!p.isBlank()) r.add(Paths.get(p.trim()));
        return r;
    }

    static String name(Path aar) { return aar.getFileName().toString().replaceFirst("\\.aar$", ""); }

    /** res/, AndroidManifest.xml -> root/NAME/; classes of classes.jar and libs/*.jar -> classesOut. */
    static void unpack(Path aar, Path root, Path classesOut, boolean withRes) throws IOException {
        Path dir = root.resolve(name(aar));
        deleteTree(dir);
        Files.createDirectories(dir);
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) { copyClasses(in, classesOut); }
                } else if (withRes && (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt"))) {
                    Path out = dir.resolve(n).normalize();
                    if (!out.startsWith(dir)) continue;
                    Files.createDirectories(out.getParent());
                    try (InputStream in = z.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                }
            }
        }
    }

    static void copyClasses(ZipInputStream in, Path out) throws IOException {
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF")
                    || n.startsWith("META-INF/") && (n.endsWith(".SF") || n.endsWith(".RSA") || n.endsWith(".DSA")))
                continue;
            Path p = out.resolve(n).normalize();
            if (!p.startsWith(out)) continue;
            Files.createDirectories(p.getParent());
            Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Library res written for aapt2 + a newer framework -> what Android 10's aapt + API 29 accept.

    /** "attr/lStar"-style names of the framework's public resources (from aapt dump). */
    static Set<String> frameworkResources(String aapt, String framework) throws Exception {
        Process p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
        Set<String> known = new HashSet<>();
        Pattern spec = Pattern.compile("spec resource 0x01[0-9a-f]{6} android:([a-z-]+/[^:]+): flags=0x40000000");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String l; (l = r.readLine()) != null; ) { Matcher m = spec.matcher(l); if (m.find()) known.add(m.group(1)); }
        }
        p.waitFor();
        if (known.size() < 1000) throw new IllegalStateException("could not read " + framework);
        return known;
    }

    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(?:$|-)");
    static final Pattern MACRO_DEF = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    static final Pattern STYLEABLE_ANDROID_ATTR = Pattern.compile("<attr\\b([^>]*?)name=\"android:([^\"]+)\"([^>]*?)(/>|>\\s*</attr>)");
    static final Pattern ANDROID_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:([^\"]+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL);
    static final Pattern ITEM = Pattern.compile("\\s*<item\\b[^>]*?(/>|>(.*?)</item>)", Pattern.DOTALL);
    static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)\\s*=\\s*\"([^\"]*)\"");
    static final Pattern ANDROID_REF = Pattern.compile("[@?]android:(?:([a-z-]+)/)?([A-Za-z0-9_.]+)");

    static void sanitize(List<Path> resDirs, Set<String> fw) throws IOException {
        List<Path> files = new ArrayList<>();
        for (Path res : resDirs) {
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> dirs = Files.list(res)) {
                for (Path d : dirs.collect(Collectors.toList())) {
                    Matcher v = VERSION_QUALIFIER.matcher(d.getFileName().toString());
                    // resources only for API 30+ (e.g. values-v31, color-v31): the base dirs hold the fallbacks
                    if (v.find() && Integer.parseInt(v.group(1)) > 29) { deleteTree(d); continue; }
                    try (Stream<Path> f = Files.walk(d)) {
                        f.filter(x -> x.toString().endsWith(".xml")).forEach(files::add);
                    }
                }
            }
        }
        // aapt2 <macro>s: collect, then inline every @macro/ reference
        Map<String, String> macros = new HashMap<>();
        for (Path f : files) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = MACRO_DEF.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String xml = Files.readString(f), orig = xml;
            for (int i = 0; i < 5 && xml.contains("@macro/"); i++)
                xml = MACRO_REF.matcher(xml).replaceAll(mr -> Matcher.quoteReplacement(macros.getOrDefault(mr.group(1), mr.group())));
            if (f.getParent().getFileName().toString().startsWith("values")) xml = sanitizeValues(xml, fw);
            else xml = sanitizeXmlFile(xml, fw);
            if (!xml.equals(orig)) Files.writeString(f, xml);
        }
    }

    static boolean knownRefs(String s, Set<String> fw) {
        Matcher m = ANDROID_REF.matcher(s);
        while (m.find()) {
            String type = m.group(1) == null ? "attr" : m.group(1);
            if (!fw.contains(type + "/" + m.group(2))) return false;
        }
        return true;
    }

    static String sanitizeValues(String xml, Set<String> fw) {
        xml = MACRO_DEF.matcher(xml).replaceAll("");
        // <id name="x"/> (aapt2's short form) -> <item type="id" name="x"/>
        xml = ID_TAG.matcher(xml).replaceAll("<item type=\"id\" name=\"$1\"/>");
        // <dimen>30%</dimen>: aapt1 allows a fraction only as <item type="dimen" format="fraction">
        xml = FRACTION_DIMEN.matcher(xml).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // <attr name="android:x" .../> in a declare-styleable: aapt1 reads a format there as a redefinition;
        // an attr that API 29 lacks (android:lStar) becomes a local attr android_x, so that the field
        // R.styleable.Foo_android_x that the library's classes use still exists
        xml = STYLEABLE_ANDROID_ATTR.matcher(xml).replaceAll(m -> fw.contains("attr/" + m.group(2))
                ? Matcher.quoteReplacement("<attr name=\"android:" + m.group(2) + "\"/>")
                : Matcher.quoteReplacement("<attr name=\"android_" + m.group(2) + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>"));
        // style items for framework attrs that API 29 lacks: drop
        xml = ANDROID_ITEM.matcher(xml).replaceAll(m -> fw.contains("attr/" + m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        // any item whose value names a framework resource that API 29 lacks: drop
        xml = ITEM.matcher(xml).replaceAll(m -> m.group(2) == null || knownRefs(m.group(2), fw) ? Matcher.quoteReplacement(m.group()) : "");
        return xml;
    }

    static String sanitizeXmlFile(String xml, Set<String> fw) {
        // aapt1 rejects forward references to ids that aapt2 accepts: let each reference declare the id
        xml = xml.replace("\"@id/", "\"@+id/");
        // framework attributes (or values naming framework resources) that API 29 lacks: drop the attribute
        return ANDROID_XML_ATTR.matcher(xml).replaceAll(m -> fw.contains("attr/" + m.group(1)) && knownRefs(m.group(2), fw)
                ? Matcher.quoteReplacement(m.group()) : "");
    }
}
