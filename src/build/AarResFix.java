/*
 * Prepares unpacked library resources under a root directory for the older aapt at a given API
 * level. It first deletes each resource directory whose name ends in a -vN qualifier above that
 * level, then gathers the XML files that sit directly inside a res subdirectory. Macro definitions
 * from all of those files go into one shared map before any rewriting, so a reference can be
 * inlined from a macro declared in another library. Values files get element rewrites and
 * styleable cleanup, other files get @id/ turned into @+id/, every file gets macros inlined, and
 * only changed files are written back.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Rewrites the aapt2-era constructs of current AAR resources into what Debian's aapt (v1) reads, as aapt2 would
 * compile them: java AarResFix.java target/aars FRAMEWORK_API
 */
public class AarResFix {
    /**
     * Captures a macro's name and body, which cannot contain '<'; trailing whitespace is part of
     * the match so removing a definition leaves no blank line behind.
     */
    private static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
    private static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    private static final Pattern VERSION = Pattern.compile("-v(\\d+)$");

    public static void main(String[] args) throws IOException {
        Path root = Path.of(args[0]);
        int api = Integer.parseInt(args[1]);
        List<Path> resDirs;
        try (Stream<Path> s = Files.list(root)) {
            resDirs = s.map(p -> p.resolve("res")).filter(Files::isDirectory).collect(Collectors.toList());
        }
        for (Path res : resDirs) {
            try (Stream<Path> s = Files.list(res)) {
                for (Path dir : s.collect(Collectors.toList())) {
                    Matcher m = VERSION.matcher(dir.getFileName().toString());
                    // Only a trailing -vN qualifier counts: with api 30, values-v31 and
                    // layout-night-v31 are deleted, values-v30 stays.
                    if (m.find() && Integer.parseInt(m.group(1)) > api) delete(dir);
                }
            }
        }
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(root)) {
            // Keeps files exactly one level below a directory named res, such as
            // res/values/values.xml; the library's own manifest and deeper files are skipped.
            xmls = s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getParent() != null
                    && p.getParent().getParent().getFileName().toString().equals("res")).collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        for (Path p : xmls) {
            Matcher m = MACRO.matcher(read(p));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        int rewritten = 0;
        for (Path p : xmls) {
            String text = read(p);
            String out = text;
            // Matches qualified directories too, such as values-night.
            boolean values = p.getParent().getFileName().toString().startsWith("values");
            if (values) {
                out = MACRO.matcher(out).replaceAll("");
                out = out.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                out = out.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // Only dimens whose text ends in % become the generic item form.
                out = out.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
                out = out.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
                out = fixStyleables(out);
            } else {
                // Rewrites only references that start right after a quote, as in
                // android:id="@id/x".
                out = out.replace("\"@id/", "\"@+id/");
            }
            out = inlineMacros(out, macros);
            // Only files changed by a rule are written, so the count reports real edits.
            if (!out.equals(text)) {
                Files.writeString(p, out, StandardCharsets.UTF_8);
                rewritten++;
            }
        }
        // The macro figure counts distinct defined names, not references replaced.
        System.out.println(xmls.size() + " xml files, " + rewritten + " rewritten, " + macros.size() + " macros inlined");
    }

    private static String fixStyleables(String text) {
        // Reluctant and DOTALL, so each match spans exactly one declare-styleable block across
        // lines.
        Matcher m = Pattern.compile("(?s)<declare-styleable.*?</declare-styleable>").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            // Drops the format attribute from android: attrs whether it follows or precedes the
            // name, e.g. <attr name="android:textSize" format="dimension"/> becomes <attr
            // name="android:textSize"/>.
            String block = m.group().replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                    .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
            // quoteReplacement keeps any $ or backslash in the block literal.
            m.appendReplacement(sb, Matcher.quoteReplacement(block));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    private static String inlineMacros(String text, Map<String, String> macros) {
        String out = text;
        // Up to five passes resolve macros whose bodies reference other macros; an unknown name
        // stays as written, so the cap is what ends the loop.
        for (int i = 0; i < 5 && out.contains("@macro/"); i++) {
            Matcher m = MACRO_REF.matcher(out);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            out = sb.toString();
        }
        return out;
    }

    private static String read(Path p) throws IOException {
        return Files.readString(p, StandardCharsets.UTF_8);
    }

    private static void delete(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order puts children before their parent, so each directory is empty
            // when deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
