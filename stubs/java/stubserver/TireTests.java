// Stand-in for the app's REST servers (tyre tests part): the test list with filters and paging,
// test details with ranked tyres, and articles, computed from the shipped data set.
package stubserver;

import static stubserver.WheelData.j;
import static stubserver.WheelData.o;

import com.google.gson.*;

import java.time.*;
import java.util.*;

/**
 * Parses the data set's tests once in the constructor, ranking each test's tyres by score and the
 * tests newest first, and fails with IllegalStateException on a test that names an unknown
 * product; list and details then read only that ranked list, so their answers depend only on the
 * data set and the query.
 */
final class TireTests {

    /** A test: [title, season, automobile type, date, tyre size, regions, "product:score ..."]. */
    private record Test(String slug, List<String> f, LocalDate date, List<Item> items) {}

    private record Item(String product, double score) {}

    private final JsonObject root, products;
    private final List<Test> tests = new ArrayList<>();

    TireTests(JsonObject root) {
        this.root = root;
        products = root.getAsJsonObject("products");
        for (JsonElement e : root.getAsJsonArray("tests")) {
            List<String> f = WheelData.strings(e.getAsJsonArray());
            List<Item> items = new ArrayList<>();
            for (String s : f.get(6).split(" ")) {
                String[] ps = s.split(":");
                if (!products.has(ps[0])) throw new IllegalStateException("Unknown product " + s);
                items.add(new Item(ps[0], Double.parseDouble(ps[1])));
            }
            items.sort(Comparator.comparingDouble((Item i) -> -i.score)); // ranked, best first
            tests.add(new Test(slug(f.get(0)), f, LocalDate.parse(f.get(3)), items));
        }
        tests.sort(Comparator.comparing(Test::date).reversed());
    }

    int newestYear() {
        return tests.isEmpty() ? LocalDate.now().getYear() : tests.get(0).date.getYear();
    }

    /** v2/tests/: filters are OR within a group and AND across groups; pages count from 1. */
    JsonObject list(StubServer.Query q, String host, String selfUrl) {
        Set<String> seasons = known(q.all("season"), "seasons"), types = known(q.all("automobile_type"), "types");
        Set<Integer> years = new HashSet<>();
        for (String y : q.all("year")) years.add(StubServer.Query.parseInt("year", y));
        int page = q.integer("page"), perPage = q.integer("per_page");
        if (page < 1 || perPage < 1 || perPage > 100) throw StubServer.badRequest("page must be >= 1 and per_page 1..100");
        List<Test> found = new ArrayList<>();
        for (Test t : tests) {
            if ((seasons.isEmpty() || seasons.contains(t.f.get(1))) && (types.isEmpty() || types.contains(t.f.get(2)))
                    && (years.isEmpty() || years.contains(t.date.getYear()))) found.add(t);
        }
        int pages = Math.max(1, (found.size() + perPage - 1) / perPage);
        List<JsonObject> data = new ArrayList<>();
        for (int i = (page - 1) * perPage; i < Math.min(found.size(), page * perPage); i++) data.add(header(found.get(i), host));
        String rest = q.raw.replaceAll("(^|&)page=[^&]*", "").replaceFirst("^&", "");
        String base = selfUrl + "?" + (rest.isEmpty() ? "" : rest + "&") + "page=";
        return o("data", data, "meta", o("pagination", o("current_page_count", data.size(), "first", base + 1, "last", base + pages,
                "total_items", found.size(), "total_pages", pages,
                "prev", page > 1 ? base + Math.min(page - 1, pages) : null, "next", page < pages ? base + (page + 1) : null)));
    }

    /** v2/tests/{slug}/: {"data": the test with its tyres ranked by score}. */
    JsonObject details(String slug, String host) {
        for (Test t : tests) {
            if (!t.slug.equals(slug)) continue;
            List<JsonObject> items = new ArrayList<>();
            for (int i = 0; i < t.items.size(); i++) {
                Item item = t.items.get(i);
                List<String> plus = tags(item.product, '+'), minus = tags(item.product, '-');
                String description = "Place " + (i + 1) + " of " + t.items.size() + (i == 0 ? ", test winner."
                        : ", " + WheelData.round(t.items.get(0).score - item.score, 1) + " points behind the winner.")
                        + (plus.isEmpty() ? "" : " Strong: " + String.join(", ", plus).toLowerCase(Locale.ROOT) + ".")
                        + (minus.isEmpty() ? "" : " Weak: " + String.join(", ", minus).toLowerCase(Locale.ROOT) + ".");
                items.add(o("description", description, "negative_tags", minus, "place", i + 1, "positive_tags", plus,
                        "product", product(item.product, host), "recommend", i < 3 && item.score >= 8.0, "test_score", item.score));
            }
            JsonObject d = header(t, host);
            d.add("items", j(items));
            return o("data", d);
        }
        throw StubServer.notFound();
    }

    /** v1/articles/: newest first, at most limit; date_format is accepted and dates are ISO-8601. */
    JsonObject articles(StubServer.Query q, String host) {
        int limit = q.integer("limit");
        if (limit < 1) throw StubServer.badRequest("limit must be >= 1");
        List<List<String>> all = new ArrayList<>();
        for (JsonElement e : root.getAsJsonArray("articles")) all.add(WheelData.strings(e.getAsJsonArray()));
        all.sort(Comparator.comparing((List<String> a) -> a.get(1)).reversed());
        List<JsonObject> results = new ArrayList<>();
        for (List<String> a : all.subList(0, Math.min(limit, all.size()))) {
            String slug = slug(a.get(0)), image = host + "static/articles/" + slug;
            results.add(o("canonical_link", host + "articles/" + slug + "/", "image", image + ".png", "lead", a.get(3),
                    "published_at", a.get(1) + "T00:00:00Z", "tags_list", Arrays.asList(a.get(2).split(" ")),
                    "thumbnail", image + "-thumb.png", "title", a.get(0)));
        }
        return o("count", all.size(), "results", results);
    }

    private JsonObject header(Test t, String host) {
        return o("automobile_type", o("display", label("types", t.f.get(2)), "slug", t.f.get(2)),
                "canonical_link", host + "tests/" + t.slug + "/", "image", null, "publication_date", t.f.get(3) + "T00:00:00Z",
                "regions", regionList(Arrays.asList(t.f.get(5).split(" "))),
                "season", o("slug", t.f.get(1), "display", label("seasons", t.f.get(1))),
                "slug", t.slug, "tire_size", t.f.get(4), "title", t.f.get(0), "year", t.date.getYear());
    }

    /** A product: [slug, brand, name, year, "+tag -tag ...", flags]; its rating comes from every test it took part in. */
    private JsonObject product(String key, String host) {
        List<String> p = WheelData.strings(products.getAsJsonArray(key));
        List<String> b = WheelData.strings(root.getAsJsonObject("brands").getAsJsonArray(p.get(1)));
        double sum = 0;
        int count = 0;
        Set<String> regions = new LinkedHashSet<>();
        for (Test t : tests) {
            for (Item i : t.items) {
                if (!i.product.equals(key)) continue;
                sum += i.score;
                count++;
                regions.addAll(Arrays.asList(t.f.get(5).split(" ")));
            }
        }
        List<JsonObject> tags = new ArrayList<>();
        for (String tag : p.get(4).split(" ")) {
            tags.add(o("connotation", tag.charAt(0) == '+' ? "positive" : "negative",
                    "display", root.getAsJsonObject("tags").get(tag.substring(1)), "slug", tag.substring(1)));
        }
        String slug = p.get(0), flags = p.size() > 5 ? p.get(5) : "", brand = host + "brands/" + p.get(1) + "/";
        return o("brand", o("canonical_link", brand, "display", b.get(0), "has_modes", new JsonObject(), "price_segment", b.get(1), "slug", p.get(1)),
                "canonical_link", host + "tyres/" + slug + "/", "display", p.get(2),
                "for_nordic_winter", flags.contains("nordic"), "image", null,
                "manufacturer_page_link", brand + "tyres/" + slug + "/", "year", Integer.parseInt(p.get(3)),
                "rating", o("popularity", (double) count, "score", WheelData.round(sum / count, 1), "tags", tags),
                "regions", regionList(regions), "slug", slug, "studded", flags.contains("studded"));
    }

    private List<String> tags(String product, char sign) {
        List<String> out = new ArrayList<>();
        for (String tag : products.getAsJsonArray(product).get(4).getAsString().split(" ")) {
            if (tag.charAt(0) == sign) out.add(root.getAsJsonObject("tags").get(tag.substring(1)).getAsString());
        }
        return out;
    }

    private List<JsonObject> regionList(Collection<String> slugs) {
        List<JsonObject> out = new ArrayList<>();
        for (String slug : slugs) {
            for (JsonElement r : root.getAsJsonArray("regions")) {
                if (r.getAsJsonObject().get("slug").getAsString().equals(slug)) out.add(o("slug", slug, "display", r.getAsJsonObject().get("display")));
            }
        }
        return out;
    }

    private Set<String> known(List<String> values, String group) {
        for (String v : values) if (!root.getAsJsonObject(group).has(v)) throw StubServer.badRequest("unknown " + group + " value: " + v);
        return new HashSet<>(values);
    }

    private String label(String group, String slug) {
        return root.getAsJsonObject(group).get(slug).getAsString();
    }

    static String slug(String title) {
        return title.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }
}
