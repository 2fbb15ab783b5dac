/*
 * Builds a country picker. init parses an inline JSON country table into allList and copies it
 * into allCountryList. It then adds "Popular" copies of up to eight top-ranked names, drawn from
 * saved pick counts or fixed seeds. initViews gives every row an index string and a tag, sorts the
 * shared list and wires it to a RecyclerView with sticky headers and an IndexBar. A second
 * RecyclerView shows matches from allList while the search field holds text. A tap raises that
 * country's count in the "hot_country" file, stores its fields through Prefs, and returns it to
 * the caller before finishing.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.CountryAdapter;
import app.ui.handler.HotCountryComparator;
import app.ui.binding.CountryPickerBinding;

import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.alnelia.watools.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import countrydata.CountryDataHolder;
import countrydata.Pinyin;
import countrydata.PinyinComparator;

import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication;
import whatsapp.web.whatsweb.clonewa.dualchat.R;
import app.util.Prefs;
import whatsapp.web.whatsweb.clonewa.dualchat.dto.country.BaseIndexPinyinBean;
import whatsapp.web.whatsweb.clonewa.dualchat.dto.country.CountryDto;
import whatsapp.web.whatsweb.clonewa.dualchat.dto.country.SuspensionDecoration;
import whatsapp.web.whatsweb.clonewa.dualchat.view.widget.country.IndexBar;

/**
 * Keeps three lists. allList holds the parsed entries in table order for search. allCountryList
 * holds those same entries plus the popular copies and is reordered for the indexed view.
 * popularList holds only the copies. Because entries are shared objects rather than duplicates,
 * index strings and tags set in initViews can be read through every list that holds them. The
 * activity ends in one of two ways: a pick saves and returns the country, while a back action
 * returns nothing and saves nothing.
 */
public class CountryActivity extends BaseActivity<CountryPickerBinding> {
    public static final int DEFAULT_MODE = 0;
    /**
     * This is a raw list, but it holds only the Country objects copied from allList in init. The
     * index code casts each element to BaseIndexPinyinBean.
     */
    public final ArrayList allCountryList = new ArrayList();
    /**
     * The parsed table in JSON order. init replaces this empty initial list with the result of
     * CountryDto.getData(), and hands that same object to CountryDataHolder.countries. Nothing in
     * this class sorts it, so search results built from it keep table order. It never holds the
     * popular copies, which go only into allCountryList and popularList. If parsing throws, this
     * field stays the empty list from its initializer, and every search then returns an empty
     * result.
     */
    public List<CountryDto.Country> allList = new ArrayList();
    /**
     * Receives the popular copies made in loadHotCountries, each inserted at index 0. It therefore
     * ends in the same relative order as the copies placed on top of allCountryList. Like
     * allCountryList it is a raw list, but only CountryDto.Country objects are ever added to it.
     * searchAdapter is first built on this list, so the copies are what that adapter holds until
     * the first non-empty query swaps in a result list.
     */
    public final ArrayList popularList = new ArrayList();
    /**
     * Adapter for the full, indexed list. initViews creates it on allCountryList after init has
     * filled that list, and gives it the shared click listener. This field is not reassigned
     * afterwards.
     */
    public CountryAdapter countryAdapter;
    /**
     * Adapter for the search results list. Each non-empty query replaces its dataList with a fresh
     * list. It gets the same listener object as countryAdapter, so a tap on a search hit is
     * counted, saved and returned exactly like a tap in the full list.
     */
    public CountryAdapter searchAdapter;

    /**
     * The "hot_country" preferences file, opened in private mode through the application object.
     * Its keys are country names exactly as getN() returns them. Its values are pick counts
     * written with putLong. loadHotCountries reads the whole file with getAll, and the click
     * listener writes to it through editor. Both sides depend on the same exact name strings, so a
     * name changed in the table starts a new key with no history.
     */
    public final SharedPreferences prefs = MyApplication.getInstance().getSharedPreferences("hot_country", MODE_PRIVATE);
    /**
     * One editor, made when the activity is constructed, used for the single count write in the
     * click listener. apply updates the in-memory preferences at once and writes to disk in the
     * background. That is why the new count is already visible to the next getAll, even though
     * finish follows straight after the write.
     */
    public final SharedPreferences.Editor editor = this.prefs.edit();
    /**
     * Counts by name as loaded, plus seed values for any missing seeds when fewer than 8 names are
     * stored. loadHotCountries replaces this empty HashMap with the map from getAll. The click
     * listener reads it to find the value to increment. It is not updated after a pick, and needs
     * no update, because a pick also finishes the activity.
     */
    public Map<String, Long> countCountryMap = new HashMap<>();
    /**
     * These strings must equal the "n" values in the JSON exactly, with no spaces, as in
     * "UnitedStates", or they never line up with a list entry. There are nine seeds, but at most 8
     * names are taken in loadHotCountries, so the comparator order decides which seed drops out.
     */
    public final String[] countryArr = {"Brazil", "Australia", "Malaysia", "Colombia", "UnitedStates", "Indonesia", "Bangladesh", "Pakistan", "India"};

    /**
     * Does nothing; the table is parsed and every list is filled in init, so any change to how
     * data is loaded belongs there.
     */
    @Override
    public final void loadData() {

    }

    /**
     * Sets up both lists and the index bar from what init left in allCountryList. The order of
     * steps matters, because each step reads what the one before it wrote. Index strings come
     * first, then tags, then the sort, then the tag list, and finally the gap height, which
     * divides by the number of tags.
     */
    @Override
    public final void initViews() {
        // 设置RecyclerView的布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // This same LinearLayoutManager is handed to the IndexBar at the end of the method, so the
        // bar and the list act on one manager. The decoration built next receives allCountryList
        // itself and converts its sizes to pixels with the display metrics. At a density of 2.0
        // the 28dp title height becomes 56 px. At 2.625 it is 73.5, which the int cast truncates
        // to 73. The 14sp font size follows the same rule, using the scaled density.
        binding.firstRecyclerView.setLayoutManager(layoutManager);
        // 添加悬浮分组标题
        binding.firstRecyclerView.addItemDecoration(new SuspensionDecoration(this, allCountryList)
                .setTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, getResources().getDisplayMetrics()))
                .setColorTitleBg(getResources().getColor(R.color.white_gray))
                .setTitleFontSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()))
                .setColorTitleFont(getResources().getColor(R.color.title_black_color))
                .setHeaderViewCount(0));
        // 设置适配器给RecyclerView
        countryAdapter = new CountryAdapter(allCountryList);
        // The adapter is attached while the list still holds the unsorted entries and the popular
        // copies; the rows are only laid out later, after the sort below has run.
        binding.firstRecyclerView.setAdapter(countryAdapter);

        // 设置索引栏的数据与标签
        IndexBar indexBar = binding.indexBar;
        // The bar receives the layout's empty-text view. This method does not change that view's
        // visibility itself.
        indexBar.emptyView = binding.emptyText;
        // Set true here, so the tag-collection block further down runs whenever the list is
        // non-empty; it is never skipped on this path.
        indexBar.showTags = true;
        // A new, empty tag list on each call, so tags from an earlier run never carry over. The
        // collection loop below is the only code here that fills it.
        indexBar.indexTags = new ArrayList<>();
        // sourceData is the same list instance as allCountryList, and so the one countryAdapter and the
        // decoration hold. Sorting it below reorders all three together.
        indexBar.sourceData = allCountryList;
        // When init left the list empty, for example after a parse failure, this whole block is
        // skipped. No index strings, tags or gap height are set, and only the layout manager is
        // attached below.
        if (allCountryList != null && !allCountryList.isEmpty()) {
            List sourceData = indexBar.sourceData;
            // This second check repeats the one above on the same list. An empty list skips
            // tagging, which keeps the gapHeight division below off a zero tag count.
            if (sourceData != null && !sourceData.isEmpty()) {
                // 将名称转成拼音
                int size = sourceData.size();
                // First pass. It builds the index string for every bean whose isNeedToPinyin
                // returns true. Beans that return false keep whatever index string they already
                // had and are left untouched.
                for (int i = 0; i < size; i++) {
                    BaseIndexPinyinBean bean = (BaseIndexPinyinBean) sourceData.get(i);
                    // A fresh builder for each bean, so one bean's index string never starts with
                    // the text of the one before it.
                    StringBuilder pinyin = new StringBuilder();
                    if (bean.isNeedToPinyin()) {
                        String target = bean.getTarget();
                        for (int j = 0; j < target.length(); j++) {
                            // Each character's index letter is upper-cased and appended. A target
                            // of n characters gives n appended pieces.
                            pinyin.append(Pinyin.toPinyin(target.charAt(j)).toUpperCase());
                        }
                        // The whole index string is stored, not just its first letter. The tag
                        // pass below takes only the first character of it.
                        bean.setBaseIndexPinyin(pinyin.toString());
                    }
                }
                // 取拼音首字母作为索引标签
                for (int i = 0; i < size; i++) {
                    BaseIndexPinyinBean bean = (BaseIndexPinyinBean) sourceData.get(i);
                    // Only beans that went through the first pass get a new tag here. Any other
                    // bean keeps its earlier tag, and that value still goes into the tag list
                    // built below.
                    if (bean.isNeedToPinyin()) {
                        // The tag is the first character of the index string, so the string must
                        // not be empty. A bean with an empty target gets an empty index string.
                        // substring(0, 1) then throws StringIndexOutOfBoundsException, and nothing
                        // in initViews catches it.
                        String tag = bean.getBaseIndexPinyin().toString().substring(0, 1);
                        // Only the 26 capital ASCII letters become tags. The index string was
                        // upper-cased when it was built, so a lower-case letter never reaches this
                        // test. Any other first character, such as a digit, an apostrophe or an
                        // accented capital, is filed under "#". For example, an index string
                        // starting with "C" gets the tag "C", while one starting with "1" gets
                        // "#".
                        if (tag.matches("[A-Z]")) {
                            bean.setBaseIndexTag(tag);
                        } else {
                            bean.setBaseIndexTag("#");
                        }
                    }
                }
                // The sort runs only after both passes, so every bean has its index string and tag
                // before ordering. Because the list is shared, countryAdapter's rows and the sticky
                // headers follow this order.
                Collections.sort(sourceData, new PinyinComparator());
            }
            // Builds the bar's tag list from the sorted beans. Each distinct tag is added once, in
            // the order it first appears in the sorted list.
            if (indexBar.showTags) {
                List tagSource = indexBar.sourceData;
                List<String> indexTags = indexBar.indexTags;
                if (tagSource != null && !tagSource.isEmpty()) {
                    int size = tagSource.size();
                    for (int i = 0; i < size; i++) {
                        String tag = ((BaseIndexPinyinBean) tagSource.get(i)).getBaseIndexTag();
                        // The contains check keeps duplicates out by scanning the tags gathered so
                        // far, once for every bean. If the sorted tags run A, A, B, #, B, the list
                        // becomes [A, B, #]. Even a tag value that matches nothing else is added
                        // once, so a non-empty source list always leaves at least one entry here.
                        if (!indexTags.contains(tag)) {
                            indexTags.add(tag);
                        }
                    }
                }
                // Splits the bar's inner height evenly between the tags, using integer division.
                // Take a barHeight of 1300 with 20 px of padding at both top and bottom, and 26
                // tags. The gap is then 1260 / 26 = 48, and the 12 px remainder is dropped. The
                // divisor cannot be zero on this path, because the loop above adds at least one
                // tag for a non-empty list.
                indexBar.gapHeight = (indexBar.barHeight - indexBar.getPaddingTop() - indexBar.getPaddingBottom()) / indexBar.indexTags.size();
            }
        }
        // Assigned outside the non-empty check, so the bar has its layout manager even when there
        // are no rows.
        indexBar.layoutManager = layoutManager;

        // 第二个列表用于显示搜索结果
        binding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // searchAdapter starts on popularList. The first search replaces its dataList with a fresh
        // list.
        searchAdapter = new CountryAdapter(popularList);
        // The results list gets its own LinearLayoutManager, since a LayoutManager can be attached
        // to only one RecyclerView at a time.
        binding.secondRecyclerView.setAdapter(searchAdapter);


        // 设置适配器监听器
        CountryAdapter.CountryAdapterListener countryAdapterListener = new CountryAdapter.CountryAdapterListener() {
            // Runs for a tap in either list, because both adapters receive this one listener. The
            // country passed in may be a plain entry or a popular copy. Either way, the count key
            // is whatever getN() returns on the row that was tapped.
            @Override
            public void onCountryClick(CountryDto.Country country) {
                // The pick raises its "hot_country" count (a seed counts from its seed value), is
                // kept for DirectMessageActivity and goes back to the caller.
                Long count = countCountryMap.get(country.getN());
                // Worked values, starting from an empty file. Pakistan is seeded at its array
                // index 7, so its first pick writes 8. A country that is neither stored nor
                // seeded, such as Chile, gets null from the map and writes 0 + 1 = 1. A country
                // already stored at 4 writes 5. Once the file holds 8 or more names, seeds stop
                // being added, so an unpicked seed country also starts from 1.
                editor.putLong(country.getN(), (count == null ? 0 : count) + 1).apply();
                // Six fields are written through Prefs.INSTANCE, each paired with its own short
                // key string, so any code reading them back must use those same keys. These writes
                // happen before setResult, so they take effect whether or not the caller reads the
                // result.
                Prefs.INSTANCE.putValue(country.getP(), "p");
                Prefs.INSTANCE.putValue(country.getCc(), "cc");
                Prefs.INSTANCE.putValue(country.getC(), "c");
                Prefs.INSTANCE.putValue(country.getN(), "n");
                Prefs.INSTANCE.putValue(country.getL(), "l");
                Prefs.INSTANCE.putValue(country.getT(), "t");
                // The caller receives RESULT_OK and the tapped Country object under the extra key
                // "country". setResult has to come before finish, because the result is delivered
                // when the activity finishes.
                setResult(RESULT_OK, new Intent().putExtra("country", country));
                finish();
            }
        };
        // Both adapters share the one listener object, so the counting, saving and result logic
        // lives in a single place and cannot drift between the two lists.
        countryAdapter.countryAdapterListener = countryAdapterListener;
        searchAdapter.countryAdapterListener = countryAdapterListener;

        // The back arrow finishes without calling setResult, so the caller sees RESULT_CANCELED
        // and no count or Prefs value is written. The click is reported to ThinkingData tracking
        // after finish is requested.
        binding.includedSearch.backButton.setOnClickListener(view -> {
            finish();
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        });
        // Filters on every change to the search text. beforeTextChanged and afterTextChanged are
        // empty, so all the work happens in onTextChanged.
        binding.includedSearch.searchEditText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Fires after every edit, including pastes and deletions. The query is rebuilt from
            // the whole current text each time, not from the changed part alone.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field switches back to the indexed list. Any other text, even a single
                // space, runs a search.
                if (!TextUtils.isEmpty(binding.includedSearch.searchEditText.getText())) {
                    // Only visibility changes here. The full list's adapter and data are left as
                    // they are while search results are shown.
                    binding.firstRecyclerView.setVisibility(View.GONE);
                    // searchCountries reads allList, not allCountryList, so hits come in table
                    // order and never include the popular copies. A search for "India" shows one
                    // row even when India is also listed as popular. "Mexico" shows two rows,
                    // because two table entries carry that name.
                    binding.secondRecyclerView.setVisibility(View.VISIBLE);
                    // Each call returns a new list that replaces searchAdapter.dataList. A whole-list
                    // notify is used because the rows are not diffed.
                    searchAdapter.dataList = searchCountries(s.toString(), allList);
                    searchAdapter.notifyDataSetChanged();
                } else {
                    // Clearing the text only swaps visibility. searchAdapter keeps the last result list
                    // until the next non-empty query replaces it.
                    binding.firstRecyclerView.setVisibility(View.VISIBLE);
                    binding.secondRecyclerView.setVisibility(View.GONE);
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });

        // Enter key events from the search field are consumed by EnterKeyListener. Filtering still
        // happens only through the TextWatcher above, so pressing Enter neither searches again nor
        // picks a result.
        binding.includedSearch.searchEditText.setOnEditorActionListener(new EnterKeyListener());

    }

    /**
     * Picks up to 8 names for the popular section and puts copies of their entries on top of
     * allCountryList and popularList. It must run after allList is parsed, because it matches
     * names against that list. The copies it places are later indexed and sorted by initViews
     * along with every other row. Counts come from "hot_country". When fewer than 8 names are
     * stored, the fixed seeds fill the gap, but the seeds are never written to the file.
     */
    public final void loadHotCountries() {
        // getAll returns every entry in the file, and the cast to Map<String, Long> is unchecked.
        // With an empty file the map is empty, so all nine seeds are added below.
        countCountryMap = (Map<String, Long>) prefs.getAll();

        // Seeding happens only while the file holds fewer than 8 names. Example: after one India
        // pick (stored as 9, its seed 8 plus one) and one Chile pick (stored as 1), the map has 2
        // keys. Every seed except India is then added at its array index, and India keeps 9. Once
        // 8 or more names are stored, no seeds are added and the ranking uses real counts only.
        if (countCountryMap.size() < 8) {
            for (int i = 0; i < countryArr.length; i++) {
                // containsKey stops a seed from overwriting a stored count. Only missing seeds are
                // put, so a real count always wins over a seed value for the same name.
                if (!countCountryMap.containsKey(countryArr[i])) {
                    // The seed value is the array index cast to long, from 0 for Brazil to 8 for
                    // India. The order of countryArr therefore sets the starting values that the
                    // comparator ranks.
                    countCountryMap.put(countryArr[i], (long) i);
                }
            }
        }
        List<String> sortedCountryNames = new ArrayList<>();
        // The entries are copied into a separate list so they can be sorted; the HashMap itself
        // keeps no order that could be sorted.
        List<Map.Entry<String, Long>> list = new LinkedList<>();
        list.addAll(countCountryMap.entrySet());

        LogUtils.d("getProvinceList list = " + list);
        HotCountryComparator comparator = new HotCountryComparator();
        // HotCountryComparator decides the ranking. The loop below takes the first 8 entries of
        // this sorted order, so whatever the comparator puts first is what becomes popular.
        Collections.sort(list, comparator);
        int i = 0;
        for (Map.Entry<String, Long> stringLongEntry : list) {
            // The Long values are read through the unchecked map cast above, so a key stored as
            // an int in "hot_country" would throw ClassCastException here. Every value in this
            // file must be written with putLong.
            LogUtils.d("获取国家排名排名(" + i + ")" + stringLongEntry.getKey().toString() + ":" + stringLongEntry.getValue().toString());
            // add(0, ...) reverses the order: if the sorted entries begin A, B, C, this list
            // becomes [C, B, A]. The insertion loop further down reverses it again, so the popular
            // rows end up in the comparator's order.
            sortedCountryNames.add(0, stringLongEntry.getKey());
            ++i;
            // The loop stops after 8 names to match the seeding threshold above. With fewer entries in
            // the map, fewer names are collected.
            if (i >= 8) {
                break;
            }
        }
        // The hot names, highest count last, each go on top of the list as a "Popular" copy, so
        // the highest ends first.
        for (String name : sortedCountryNames) {
            // For each name, the whole of allList is scanned, and every entry whose getN() equals
            // the name gets its own copy. A name with no exact match, for example one differing
            // only by a space, adds nothing. A name shared by two entries adds two copies. Tracing
            // [C, B, A] from above: C goes in at index 0, then B in front of it, then A, which
            // leaves A, B, C at the top.
            for (CountryDto.Country country : allList) {
                if (country.getN().equals(name)) {
                    // The popular flag goes on a new Country built from the entry, not on the
                    // entry itself. The plain row for the same country therefore stays in the list
                    // unflagged, and the country appears twice in allCountryList.
                    CountryDto.Country popular = new CountryDto.Country(country);
                    popular.setPopular(true);
                    allCountryList.add(0, popular);
                    // The same copy object goes into both lists, so anything later set on it, such
                    // as its index string and tag in initViews, is also seen through popularList.
                    popularList.add(0, popular);
                }
            }
        }
    }

    /**
     * Parses the table, publishes it, fills allCountryList and adds the popular copies, all inside
     * one try. The catch at the end is empty, so a throw at any step silently skips the steps
     * after it and leaves the lists as far as they got. For example, a throw inside
     * loadHotCountries after addAll still leaves the full table in allCountryList, with whatever
     * popular copies were added before the throw.
     */
    @Override
    public final void init() {
        // initViews reads allCountryList, so it depends on it being set here first.
        try {
            Gson gson = new Gson();
            // The table is built in code as a single string literal, and each object has the same
            // six keys. "n" is the value compared with countryArr, used as the "hot_country" key,
            // and searched by name; "cc" is the other field the search reads. Most "n" values
            // contain no spaces, but a few do, so a name added to countryArr must be copied
            // exactly from here. "l" is written as a JSON number and the other five as strings.
            String jsonString = "{\n" +
                    "  \"data\": [\n" +
                    "    {\n" +
                    "      \"cc\": \"93\", \n" +
                    "      \"c\": \"AF\",\n" +
                    "      \"n\": \"Afghanistan\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"4.5\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"355\",\n" +
                    "      \"c\": \"AL\",\n" +
                    "      \"n\": \"Albania\",\n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"213\", \n" +
                    "      \"c\": \"DZ\",\n" +
                    "      \"n\": \"Algeria\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\",\n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"1\", \n" +
                    "      \"c\": \"AS\",\n" +
                    "      \"n\": \"AmericanSamoa\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"011\", \n" +
                    "      \"t\": \"-11\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"376\", \n" +
                    "      \"c\": \"AD\",\n" +
                    "      \"n\": \"Andorra\", \n" +
                    "      \"l\": 6,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"244\", \n" +
                    "      \"c\": \"AO\",\n" +
                    "      \"n\": \"Angola\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"1\", \n" +
                    "      \"c\": \"AI\",\n" +
                    "      \"n\": \"Anguilla\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"011\", \n" +
                    "      \"t\": \"-4\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"1\", \n" +
                    "      \"c\": \"AG\",\n" +
                    "      \"n\": \"AntiguaandBarbuda\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"011\", \n" +
                    "      \"t\": \"-4\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"54\", \n" +
                    "      \"c\": \"AR\",\n" +
                    "      \"n\": \"Argentina\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"-3\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"374\", \n" +
                    "      \"c\": \"AM\",\n" +
                    "      \"n\": \"Armenia\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"4\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"297\", \n" +
                    "      \"c\": \"AW\",\n" +
                    "      \"n\": \"Aruba\", \n" +
                    "      \"l\": 7,\n" +
                    "      \"p\": \"011\", \n" +
                    "      \"t\": \"-4\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"61\", \n" +
                    "      \"c\": \"AU\",\n" +
                    "      \"n\": \"Australia\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"0011\", \n" +
                    "      \"t\": \"-4\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"43\", \n" +
                    "      \"c\": \"AT\",\n" +
                    "      \"n\": \"Austria\", \n" +
                    "      \"l\": 11,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"8\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"994\", \n" +
                    "      \"c\": \"AZ\",\n" +
                    "      \"n\": \"Azerbaijan\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"4\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"1\", \n" +
                    "      \"c\": \"BS\",\n" +
                    "      \"n\": \"Bahamas\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"011\", \n" +
                    "      \"t\": \"-5\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"973\", \n" +
                    "      \"c\": \"BH\",\n" +
                    "      \"n\": \"Bahrain\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"3\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"880\", \n" +
                    "      \"c\": \"BD\",\n" +
                    "      \"n\": \"Bangladesh\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"6\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"1\", \n" +
                    "      \"c\": \"BB\",\n" +
                    "      \"n\": \"Barbados\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"011\", \n" +
                    "      \"t\": \"-4\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"375\", \n" +
                    "      \"c\": \"BY\",\n" +
                    "      \"n\": \"Belarus\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"3\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"32\", \n" +
                    "      \"c\": \"BE\",\n" +
                    "      \"n\": \"Belgium\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"501\", \n" +
                    "      \"c\": \"BZ\",\n" +
                    "      \"n\": \"Belize\", \n" +
                    "      \"l\": 7,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"-6\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"229\", \n" +
                    "      \"c\": \"BJ\",\n" +
                    "      \"n\": \"Benin\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"1\", \n" +
                    "      \"c\": \"BM\",\n" +
                    "      \"n\": \"Bermuda\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"011\", \n" +
                    "      \"t\": \"-4\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"975\", \n" +
                    "      \"c\": \"BT\",\n" +
                    "      \"n\": \"Bhutan\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"6\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"591\", \n" +
                    "      \"c\": \"BO\",\n" +
                    "      \"n\": \"Bolivia\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"-4\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"387\", \n" +
                    "      \"c\": \"BA\",\n" +
                    "      \"n\": \"BosniaandHerzegovina\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"267\", \n" +
                    "      \"c\": \"BW\",\n" +
                    "      \"n\": \"Botswana\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"2\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"55\", \n" +
                    "      \"c\": \"BR\",\n" +
                    "      \"n\": \"Brazil\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"-5\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"673\", \n" +
                    "      \"c\": \"BN\",\n" +
                    "      \"n\": \"BruneiDarussalam\", \n" +
                    "      \"l\": 7,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"8\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"359\", \n" +
                    "      \"c\": \"BG\",\n" +
                    "      \"n\": \"Bulgaria\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"2\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"226\", \n" +
                    "      \"c\": \"BF\",\n" +
                    "      \"n\": \"BurkinaFaso\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"0\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"257\", \n" +
                    "      \"c\": \"BI\",\n" +
                    "      \"n\": \"Burundi\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"011\", \n" +
                    "      \"t\": \"2\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"855\", \n" +
                    "      \"c\": \"KH\",\n" +
                    "      \"n\": \"Cambodia\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"7\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"237\", \n" +
                    "      \"c\": \"CM\",\n" +
                    "      \"n\": \"Cameroon\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"1\", \n" +
                    "      \"c\": \"CA\",\n" +
                    "      \"n\": \"Canada\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"011\", \n" +
                    "      \"t\": \"-3.5\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"238\", \n" +
                    "      \"c\": \"CV\",\n" +
                    "      \"n\": \"CapeVerde\", \n" +
                    "      \"l\": 7,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"-1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"1\", \n" +
                    "      \"c\": \"KY\",\n" +
                    "      \"n\": \"CaymanIslands\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"011\", \n" +
                    "      \"t\": \"-5\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"236\", \n" +
                    "      \"c\": \"CF\",\n" +
                    "      \"n\": \"CentralAfricanRepublic\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"235\", \n" +
                    "      \"c\": \"TD\",\n" +
                    "      \"n\": \"Chad\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"56\", \n" +
                    "      \"c\": \"CL\",\n" +
                    "      \"n\": \"Chile\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"-4\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"86\", \n" +
                    "      \"c\": \"CN\",\n" +
                    "      \"n\": \"China\", \n" +
                    "      \"l\": 11,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"8\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"57\", \n" +
                    "      \"c\": \"CO\",\n" +
                    "      \"n\": \"Colombia\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"-5\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"269\", \n" +
                    "      \"c\": \"KM\",\n" +
                    "      \"n\": \"Comoros\", \n" +
                    "      \"l\": 7,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"3\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"242\", \n" +
                    "      \"c\": \"CG\",\n" +
                    "      \"n\": \"Congo\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"243\", \n" +
                    "      \"c\": \"CD\",\n" +
                    "      \"n\": \"CongoDemocraticRepublic\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"682\", \n" +
                    "      \"c\": \"CK\",\n" +
                    "      \"n\": \"CookIslands\", \n" +
                    "      \"l\": 5,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"-10\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"506\", \n" +
                    "      \"c\": \"CR\",\n" +
                    "      \"n\": \"CostaRica\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"-6\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"225\", \n" +
                    "      \"c\": \"CI\",\n" +
                    "      \"n\": \"Coted'Ivoire\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"0\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"385\", \n" +
                    "      \"c\": \"HR\",\n" +
                    "      \"n\": \"Croatia\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"53\", \n" +
                    "      \"c\": \"CU\",\n" +
                    "      \"n\": \"Cuba\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"119\", \n" +
                    "      \"t\": \"-5\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"357\", \n" +
                    "      \"c\": \"CY\",\n" +
                    "      \"n\": \"Cyprus\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"2\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"420\", \n" +
                    "      \"c\": \"CZ\",\n" +
                    "      \"n\": \"CzechRepublic\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"45\", \n" +
                    "      \"c\": \"DK\",\n" +
                    "      \"n\": \"Denmark\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"253\", \n" +
                    "      \"c\": \"DJ\",\n" +
                    "      \"n\": \"Djibouti\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"3\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"1\", \n" +
                    "      \"c\": \"DM\",\n" +
                    "      \"n\": \"Dominica\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"011\", \n" +
                    "      \"t\": \"-4\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"1\", \n" +
                    "      \"c\": \"DO\",\n" +
                    "      \"n\": \"DominicanRepublic\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"011\", \n" +
                    "      \"t\": \"-4\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"593\", \n" +
                    "      \"c\": \"EC\",\n" +
                    "      \"n\": \"Ecuador\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"-5\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"20\", \n" +
                    "      \"c\": \"EG\",\n" +
                    "      \"n\": \"Egypt\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"2\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"503\", \n" +
                    "      \"c\": \"SV\",\n" +
                    "      \"n\": \"ElSalvador\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"-6\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"240\", \n" +
                    "      \"c\": \"GQ\",\n" +
                    "      \"n\": \"EquatorialGuinea\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"291\", \n" +
                    "      \"c\": \"ER\",\n" +
                    "      \"n\": \"Eritrea\", \n" +
                    "      \"l\": 7,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"3\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"372\", \n" +
                    "      \"c\": \"EE\",\n" +
                    "      \"n\": \"Estonia\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"2\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"251\", \n" +
                    "      \"c\": \"ET\",\n" +
                    "      \"n\": \"Ethiopia\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"3\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"500\", \n" +
                    "      \"c\": \"FK\",\n" +
                    "      \"n\": \"FalklandIslands\", \n" +
                    "      \"l\": 5,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"-3\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"298\", \n" +
                    "      \"c\": \"FO\",\n" +
                    "      \"n\": \"FaroeIslands\", \n" +
                    "      \"l\": 6,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"0\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"679\", \n" +
                    "      \"c\": \"FJ\",\n" +
                    "      \"n\": \"Fiji\", \n" +
                    "      \"l\": 7,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"12\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"358\", \n" +
                    "      \"c\": \"FI\",\n" +
                    "      \"n\": \"Finland\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"2\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"33\", \n" +
                    "      \"c\": \"FR\",\n" +
                    "      \"n\": \"France\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"594\", \n" +
                    "      \"c\": \"GF\",\n" +
                    "      \"n\": \"FrenchGuiana\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"-3\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"689\", \n" +
                    "      \"c\": \"PF\",\n" +
                    "      \"n\": \"FrenchPolynesia\", \n" +
                    "      \"l\": 6,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"-10\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"241\", \n" +
                    "      \"c\": \"GA\",\n" +
                    "      \"n\": \"Gabon\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"220\", \n" +
                    "      \"c\": \"GM\",\n" +
                    "      \"n\": \"Gambia\", \n" +
                    "      \"l\": 7,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"0\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"995\", \n" +
                    "      \"c\": \"GE\",\n" +
                    "      \"n\": \"Georgia\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"4\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"49\", \n" +
                    "      \"c\": \"DE\",\n" +
                    "      \"n\": \"Germany\", \n" +
                    "      \"l\": 11,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"233\", \n" +
                    "      \"c\": \"GH\",\n" +
                    "      \"n\": \"Ghana\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"0\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"350\", \n" +
                    "      \"c\": \"GI\",\n" +
                    "      \"n\": \"Gibraltar\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"30\", \n" +
                    "      \"c\": \"GR\",\n" +
                    "      \"n\": \"Greece\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"2\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"299\", \n" +
                    "      \"c\": \"GL\",\n" +
                    "      \"n\": \"Greenland\", \n" +
                    "      \"l\": 6,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"-3\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"1\", \n" +
                    "      \"c\": \"GD\",\n" +
                    "      \"n\": \"Grenada\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"011\",\n" +
                    "      \"t\": \"-4\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"590\", \n" +
                    "      \"c\": \"GP\",\n" +
                    "      \"n\": \"Guadeloupe\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"-4\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"1\", \n" +
                    "      \"c\": \"GU\",\n" +
                    "      \"n\": \"Guam\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"011\", \n" +
                    "      \"t\": \"10\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"502\", \n" +
                    "      \"c\": \"GT\",\n" +
                    "      \"n\": \"Guatemala\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"-6\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"224\", \n" +
                    "      \"c\": \"GN\",\n" +
                    "      \"n\": \"Guinea\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"0\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"245\", \n" +
                    "      \"c\": \"GW\",\n" +
                    "      \"n\": \"Guinea-Bissau\", \n" +
                    "      \"l\": 7,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"0\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"592\", \n" +
                    "      \"c\": \"GY\",\n" +
                    "      \"n\": \"Guyana\", \n" +
                    "      \"l\": 7,\n" +
                    "      \"p\": \"001\", \n" +
                    "      \"t\": \"-4\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"509\", \n" +
                    "      \"c\": \"HT\",\n" +
                    "      \"n\": \"Haiti\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"-5\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"504\", \n" +
                    "      \"c\": \"HN\",\n" +
                    "      \"n\": \"Honduras\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"-6\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"852\", \n" +
                    "      \"c\": \"HK\",\n" +
                    "      \"n\": \"HongKong\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"001\", \n" +
                    "      \"t\": \"8\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"36\", \n" +
                    "      \"c\": \"HU\",\n" +
                    "      \"n\": \"Hungary\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"354\", \n" +
                    "      \"c\": \"IS\",\n" +
                    "      \"n\": \"Iceland\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"0\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"91\", \n" +
                    "      \"c\": \"IN\",\n" +
                    "      \"n\": \"India\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"5.5\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"62\", \n" +
                    "      \"c\": \"ID\",\n" +
                    "      \"n\": \"Indonesia\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"001\", \n" +
                    "      \"t\": \"7\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"98\", \n" +
                    "      \"c\": \"IR\",\n" +
                    "      \"n\": \"Iran\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"3.5\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"964\", \n" +
                    "      \"c\": \"IQ\",\n" +
                    "      \"n\": \"Iraq\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"3\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"353\", \n" +
                    "      \"c\": \"IE\",\n" +
                    "      \"n\": \"Ireland\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"0\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"972\", \n" +
                    "      \"c\": \"IL\",\n" +
                    "      \"n\": \"Israel\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"2\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"39\", \n" +
                    "      \"c\": \"IT\",\n" +
                    "      \"n\": \"Italy\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"1\", \n" +
                    "      \"c\": \"JM\",\n" +
                    "      \"n\": \"Jamaica\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"011\", \n" +
                    "      \"t\": \"-5\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"81\", \n" +
                    "      \"c\": \"JP\",\n" +
                    "      \"n\": \"Japan\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"010\", \n" +
                    "      \"t\": \"9\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"962\", \n" +
                    "      \"c\": \"JO\",\n" +
                    "      \"n\": \"Jordan\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"2\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"7\", \n" +
                    "      \"c\": \"KZ\",\n" +
                    "      \"n\": \"Kazakhstan\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"5\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"254\", \n" +
                    "      \"c\": \"KE\",\n" +
                    "      \"n\": \"Kenya\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"000\", \n" +
                    "      \"t\": \"3\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"686\", \n" +
                    "      \"c\": \"KI\",\n" +
                    "      \"n\": \"Kiribati\", \n" +
                    "      \"l\": 5,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"12\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"850\", \n" +
                    "      \"c\": \"KP\",\n" +
                    "      \"n\": \"North Korea\", \n" +
                    "      \"l\": 12,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"9\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"82\", \n" +
                    "      \"c\": \"KR\",\n" +
                    "      \"n\": \"South Korea\", \n" +
                    "      \"l\": 12,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"9\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"965\", \n" +
                    "      \"c\": \"KW\",\n" +
                    "      \"n\": \"Kuwait\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"3\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"996\", \n" +
                    "      \"c\": \"KG\",\n" +
                    "      \"n\": \"Kyrgyzstan\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"6\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"856\", \n" +
                    "      \"c\": \"LA\",\n" +
                    "      \"n\": \"Laos\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"7\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"371\", \n" +
                    "      \"c\": \"LV\",\n" +
                    "      \"n\": \"Latvia\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"2\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"961\", \n" +
                    "      \"c\": \"LB\",\n" +
                    "      \"n\": \"Lebanon\", \n" +
                    "      \"l\": 7,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"2\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"266\", \n" +
                    "      \"c\": \"LS\",\n" +
                    "      \"n\": \"Lesotho\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"2\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"231\", \n" +
                    "      \"c\": \"LR\",\n" +
                    "      \"n\": \"Liberia\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"0\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"218\", \n" +
                    "      \"c\": \"LY\",\n" +
                    "      \"n\": \"Libya\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"2\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"423\", \n" +
                    "      \"c\": \"LI\",\n" +
                    "      \"n\": \"Liechtenstein\", \n" +
                    "      \"l\": 7,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"370\", \n" +
                    "      \"c\": \"LT\",\n" +
                    "      \"n\": \"Lithuania\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"2\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"352\", \n" +
                    "      \"c\": \"LU\",\n" +
                    "      \"n\": \"Luxembourg\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"853\", \n" +
                    "      \"c\": \"MO\",\n" +
                    "      \"n\": \"Macau\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"8\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"389\", \n" +
                    "      \"c\": \"MK\",\n" +
                    "      \"n\": \"Macedonia\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"261\", \n" +
                    "      \"c\": \"MG\",\n" +
                    "      \"n\": \"Madagascar\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"3\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"265\", \n" +
                    "      \"c\": \"MW\",\n" +
                    "      \"n\": \"Malawi\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"2\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"60\", \n" +
                    "      \"c\": \"MY\",\n" +
                    "      \"n\": \"Malaysia\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"8\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"960\", \n" +
                    "      \"c\": \"MV\",\n" +
                    "      \"n\": \"Maldives\", \n" +
                    "      \"l\": 7,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"5\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"223\", \n" +
                    "      \"c\": \"ML\",\n" +
                    "      \"n\": \"Mali\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"0\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"356\", \n" +
                    "      \"c\": \"MT\",\n" +
                    "      \"n\": \"Malta\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"692\", \n" +
                    "      \"c\": \"MH\",\n" +
                    "      \"n\": \"MarshallIslands\", \n" +
                    "      \"l\": 7,\n" +
                    "      \"p\": \"011\", \n" +
                    "      \"t\": \"12\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"596\", \n" +
                    "      \"c\": \"MQ\",\n" +
                    "      \"n\": \"Martinique\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"-4\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"222\", \n" +
                    "      \"c\": \"MR\",\n" +
                    "      \"n\": \"Mauritania\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"0\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"230\", \n" +
                    "      \"c\": \"MU\",\n" +
                    "      \"n\": \"Mauritius\", \n" +
                    "      \"l\": 7,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"4\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"262\", \n" +
                    "      \"c\": \"YT\",\n" +
                    "      \"n\": \"MayotteIsland\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"3\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"52\", \n" +
                    "      \"c\": \"MX\",\n" +
                    "      \"n\": \"Mexico\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"-6\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"521\", \n" +
                    "      \"c\": \"MX\",\n" +
                    "      \"n\": \"Mexico\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"-6\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"691\", \n" +
                    "      \"c\": \"FM\",\n" +
                    "      \"n\": \"Micronesia\", \n" +
                    "      \"l\": 7,\n" +
                    "      \"p\": \"011\", \n" +
                    "      \"t\": \"10\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"373\", \n" +
                    "      \"c\": \"MD\",\n" +
                    "      \"n\": \"Moldova\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"2\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"377\", \n" +
                    "      \"c\": \"MC\",\n" +
                    "      \"n\": \"Monaco\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"976\", \n" +
                    "      \"c\": \"MN\",\n" +
                    "      \"n\": \"Mongolia\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"001\", \n" +
                    "      \"t\": \"8\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"382\", \n" +
                    "      \"c\": \"ME\",\n" +
                    "      \"n\": \"Montenegro\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"664\", \n" +
                    "      \"c\": \"MS\",\n" +
                    "      \"n\": \"Montserrat\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"011\", \n" +
                    "      \"t\": \"-4\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"212\", \n" +
                    "      \"c\": \"MA\",\n" +
                    "      \"n\": \"Morocco\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"258\", \n" +
                    "      \"c\": \"MZ\",\n" +
                    "      \"n\": \"Mozambique\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"2\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"95\", \n" +
                    "      \"c\": \"MM\",\n" +
                    "      \"n\": \"Myanmar\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"6.5\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"264\", \n" +
                    "      \"c\": \"NA\",\n" +
                    "      \"n\": \"Namibia\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"2\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"674\", \n" +
                    "      \"c\": \"NR\",\n" +
                    "      \"n\": \"Nauru\", \n" +
                    "      \"l\": 7,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"12\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"977\", \n" +
                    "      \"c\": \"NP\",\n" +
                    "      \"n\": \"Nepal\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"5.75\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"31\", \n" +
                    "      \"c\": \"NL\",\n" +
                    "      \"n\": \"Netherlands\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"687\", \n" +
                    "      \"c\": \"NC\",\n" +
                    "      \"n\": \"NewCaledonia\", \n" +
                    "      \"l\": 6,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"11\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"64\", \n" +
                    "      \"c\": \"NZ\",\n" +
                    "      \"n\": \"NewZealand\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"12\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"505\", \n" +
                    "      \"c\": \"NI\",\n" +
                    "      \"n\": \"Nicaragua\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"-6\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"227\", \n" +
                    "      \"c\": \"NE\",\n" +
                    "      \"n\": \"Niger\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"234\", \n" +
                    "      \"c\": \"NG\",\n" +
                    "      \"n\": \"Nigeria\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"009\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"683\", \n" +
                    "      \"c\": \"NU\",\n" +
                    "      \"n\": \"Niue\", \n" +
                    "      \"l\": 4,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"-11\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"672\", \n" +
                    "      \"c\": \"NF\",\n" +
                    "      \"n\": \"NorfolkIsland\", \n" +
                    "      \"l\": 5,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"11\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"1\", \n" +
                    "      \"c\": \"MP\",\n" +
                    "      \"n\": \"NorthernMarianaIslands\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"011\", \n" +
                    "      \"t\": \"10\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"47\", \n" +
                    "      \"c\": \"NO\",\n" +
                    "      \"n\": \"Norway\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"968\", \n" +
                    "      \"c\": \"OM\",\n" +
                    "      \"n\": \"Oman\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"4\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"92\", \n" +
                    "      \"c\": \"PK\",\n" +
                    "      \"n\": \"Pakistan\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"5\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"680\", \n" +
                    "      \"c\": \"PW\",\n" +
                    "      \"n\": \"Palau\", \n" +
                    "      \"l\": 7,\n" +
                    "      \"p\": \"011\", \n" +
                    "      \"t\": \"9\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"970\", \n" +
                    "      \"c\": \"PS\",\n" +
                    "      \"n\": \"Palestine\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"2\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"507\", \n" +
                    "      \"c\": \"PA\",\n" +
                    "      \"n\": \"Panama\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"-5\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"675\", \n" +
                    "      \"c\": \"PG\",\n" +
                    "      \"n\": \"PapuaNewGuinea\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"10\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"595\", \n" +
                    "      \"c\": \"PY\",\n" +
                    "      \"n\": \"Paraguay\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"-4\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"51\", \n" +
                    "      \"c\": \"PE\",\n" +
                    "      \"n\": \"Peru\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"-5\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"63\", \n" +
                    "      \"c\": \"PH\",\n" +
                    "      \"n\": \"Philippines\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"8\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"48\", \n" +
                    "      \"c\": \"PL\",\n" +
                    "      \"n\": \"Poland\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"351\", \n" +
                    "      \"c\": \"PT\",\n" +
                    "      \"n\": \"Portugal\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"0\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"1\", \n" +
                    "      \"c\": \"PR\",\n" +
                    "      \"n\": \"PuertoRico\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"011\", \n" +
                    "      \"t\": \"-4\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"974\", \n" +
                    "      \"c\": \"QA\",\n" +
                    "      \"n\": \"Qatar\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"3\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"262\", \n" +
                    "      \"c\": \"RE\",\n" +
                    "      \"n\": \"ReunionIsland\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"011\", \n" +
                    "      \"t\": \"4\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"40\", \n" +
                    "      \"c\": \"RO\",\n" +
                    "      \"n\": \"Romania\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"2\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"7\", \n" +
                    "      \"c\": \"RU\",\n" +
                    "      \"n\": \"RussianFederation\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"8\", \n" +
                    "      \"t\": \"0\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"250\", \n" +
                    "      \"c\": \"RW\",\n" +
                    "      \"n\": \"Rwanda\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"2\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"290\", \n" +
                    "      \"c\": \"SH\",\n" +
                    "      \"n\": \"SaintHelena\", \n" +
                    "      \"l\": 4,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"0\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"1\", \n" +
                    "      \"c\": \"KN\",\n" +
                    "      \"n\": \"SaintKittsandNevis\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"011\", \n" +
                    "      \"t\": \"-4\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"1\", \n" +
                    "      \"c\": \"LC\",\n" +
                    "      \"n\": \"SaintLucia\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"011\", \n" +
                    "      \"t\": \"-4\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"508\", \n" +
                    "      \"c\": \"PM\",\n" +
                    "      \"n\": \"SaintPierreandMiquelon\", \n" +
                    "      \"l\": 6,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"-3\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"1\", \n" +
                    "      \"c\": \"VC\",\n" +
                    "      \"n\": \"SaintVincentandtheGrenadines\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"011\", \n" +
                    "      \"t\": \"-4\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"685\", \n" +
                    "      \"c\": \"WS\",\n" +
                    "      \"n\": \"Samoa\", \n" +
                    "      \"l\": 7,\n" +
                    "      \"p\": \"0\", \n" +
                    "      \"t\": \"13\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"378\", \n" +
                    "      \"c\": \"SM\",\n" +
                    "      \"n\": \"SanMarino\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"239\", \n" +
                    "      \"c\": \"ST\",\n" +
                    "      \"n\": \"SaoTomeandPrincipe\", \n" +
                    "      \"l\": 7,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"0\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"966\", \n" +
                    "      \"c\": \"SA\",\n" +
                    "      \"n\": \"SaudiArabia\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"3\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"221\", \n" +
                    "      \"c\": \"SN\",\n" +
                    "      \"n\": \"Senegal\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"0\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"381\", \n" +
                    "      \"c\": \"RS\",\n" +
                    "      \"n\": \"Serbia\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"248\", \n" +
                    "      \"c\": \"SC\",\n" +
                    "      \"n\": \"Seychelles\", \n" +
                    "      \"l\": 7,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"4\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"232\", \n" +
                    "      \"c\": \"SL\",\n" +
                    "      \"n\": \"SierraLeone\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"0\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"65\", \n" +
                    "      \"c\": \"SG\",\n" +
                    "      \"n\": \"Singapore\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"001\", \n" +
                    "      \"t\": \"8\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"421\", \n" +
                    "      \"c\": \"SK\",\n" +
                    "      \"n\": \"Slovakia\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"386\", \n" +
                    "      \"c\": \"SI\",\n" +
                    "      \"n\": \"Slovenia\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"677\", \n" +
                    "      \"c\": \"SB\",\n" +
                    "      \"n\": \"SolomonIslands\", \n" +
                    "      \"l\": 7,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"11\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"252\", \n" +
                    "      \"c\": \"SO\",\n" +
                    "      \"n\": \"Somalia\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"3\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"27\", \n" +
                    "      \"c\": \"ZA\",\n" +
                    "      \"n\": \"SouthAfrica\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"2\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"34\", \n" +
                    "      \"c\": \"ES\",\n" +
                    "      \"n\": \"Spain\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"94\", \n" +
                    "      \"c\": \"LK\",\n" +
                    "      \"n\": \"SriLanka\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"5.5\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"249\", \n" +
                    "      \"c\": \"SD\",\n" +
                    "      \"n\": \"Sudan\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"2\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"597\", \n" +
                    "      \"c\": \"SR\",\n" +
                    "      \"n\": \"Suriname\", \n" +
                    "      \"l\": 7,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"-3\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"268\", \n" +
                    "      \"c\": \"SZ\",\n" +
                    "      \"n\": \"Swaziland\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"2\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"46\", \n" +
                    "      \"c\": \"SE\",\n" +
                    "      \"n\": \"Sweden\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"41\", \n" +
                    "      \"c\": \"CH\",\n" +
                    "      \"n\": \"Switzerland\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"963\", \n" +
                    "      \"c\": \"SY\",\n" +
                    "      \"n\": \"Syria\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"2\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"886\", \n" +
                    "      \"c\": \"TW\",\n" +
                    "      \"n\": \"Taiwan\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"810\", \n" +
                    "      \"t\": \"8\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"992\", \n" +
                    "      \"c\": \"TJ\",\n" +
                    "      \"n\": \"Tajikistan\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"002\", \n" +
                    "      \"t\": \"5\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"255\", \n" +
                    "      \"c\": \"TZ\",\n" +
                    "      \"n\": \"Tanzania\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"000\", \n" +
                    "      \"t\": \"3\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"66\", \n" +
                    "      \"c\": \"TH\",\n" +
                    "      \"n\": \"Thailand\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"001\", \n" +
                    "      \"t\": \"7\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"228\", \n" +
                    "      \"c\": \"TG\",\n" +
                    "      \"n\": \"Togo\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"0\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"690\", \n" +
                    "      \"c\": \"TK\",\n" +
                    "      \"n\": \"Tokelau\", \n" +
                    "      \"l\": 4,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"13\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"676\", \n" +
                    "      \"c\": \"TO\",\n" +
                    "      \"n\": \"Tonga\", \n" +
                    "      \"l\": 5,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"13\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"1\", \n" +
                    "      \"c\": \"TT\",\n" +
                    "      \"n\": \"TrinidadandTobago\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"011\", \n" +
                    "      \"t\": \"-4\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"216\", \n" +
                    "      \"c\": \"TN\",\n" +
                    "      \"n\": \"Tunisia\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"1\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"90\", \n" +
                    "      \"c\": \"TR\",\n" +
                    "      \"n\": \"Turkey\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"3\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"993\", \n" +
                    "      \"c\": \"TM\",\n" +
                    "      \"n\": \"Turkmenistan\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"5\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"1\", \n" +
                    "      \"c\": \"TC\",\n" +
                    "      \"n\": \"TurksandCaicosIslands\", \n" +
                    "      \"l\": 7,\n" +
                    "      \"p\": \"0\", \n" +
                    "      \"t\": \"-4\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"688\", \n" +
                    "      \"c\": \"TV\",\n" +
                    "      \"n\": \"Tuvalu\", \n" +
                    "      \"l\": 5,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"12\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"256\", \n" +
                    "      \"c\": \"UG\",\n" +
                    "      \"n\": \"Uganda\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"000\", \n" +
                    "      \"t\": \"3\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"380\", \n" +
                    "      \"c\": \"UA\",\n" +
                    "      \"n\": \"Ukraine\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"2\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"971\", \n" +
                    "      \"c\": \"AE\",\n" +
                    "      \"n\": \"UnitedArabEmirates\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"4\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"44\", \n" +
                    "      \"c\": \"UK\",\n" +
                    "      \"n\": \"UnitedKingdom\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"0\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"1\", \n" +
                    "      \"c\": \"US\",\n" +
                    "      \"n\": \"UnitedStates\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"011\", \n" +
                    "      \"t\": \"-5\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"598\", \n" +
                    "      \"c\": \"UY\",\n" +
                    "      \"n\": \"Uruguay\", \n" +
                    "      \"l\": 8,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"-3\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"998\", \n" +
                    "      \"c\": \"UZ\",\n" +
                    "      \"n\": \"Uzbekistan\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"8\", \n" +
                    "      \"t\": \"5\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"678\", \n" +
                    "      \"c\": \"VU\",\n" +
                    "      \"n\": \"Vanuatu\", \n" +
                    "      \"l\": 7,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"11\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"58\", \n" +
                    "      \"c\": \"VE\",\n" +
                    "      \"n\": \"Venezuela\", \n" +
                    "      \"l\": 10,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"-4\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"84\", \n" +
                    "      \"c\": \"VN\",\n" +
                    "      \"n\": \"Vietnam\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"7\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"681\", \n" +
                    "      \"c\": \"WF\",\n" +
                    "      \"n\": \"WallisandFutuna\", \n" +
                    "      \"l\": 5,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"12\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"967\", \n" +
                    "      \"c\": \"YE\",\n" +
                    "      \"n\": \"Yemen\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"3\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"260\", \n" +
                    "      \"c\": \"ZM\",\n" +
                    "      \"n\": \"Zambia\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"2\"\n" +
                    "    }, \n" +
                    "    {\n" +
                    "      \"cc\": \"263\", \n" +
                    "      \"c\": \"ZW\",\n" +
                    "      \"n\": \"Zimbabwe\", \n" +
                    "      \"l\": 9,\n" +
                    "      \"p\": \"00\", \n" +
                    "      \"t\": \"2\"\n" +
                    "    }\n" +
                    "  ]\n" +
                    "}\n";
            // Gson maps the top-level "data" array onto CountryDto. Malformed text makes fromJson
            // throw, which the catch below absorbs, leaving allList and allCountryList empty.
            CountryDto countryDto = gson.fromJson(jsonString, CountryDto.class);
            // From here allList is the parsed list. loadHotCountries and searchCountries both read
            // this field, so it must be assigned before either of them runs.
            allList = countryDto.getData();
            // The same list object is stored in the static CountryDataHolder.countries. It is
            // shared with any code that reads that field, not copied, and it stays reachable after
            // this activity finishes.
            CountryDataHolder.countries = allList;
            // addAll puts the same Country objects into a separate list. Sorting allCountryList in
            // initViews reorders only this list, but index strings and tags set on the beans are visible
            // through all three lists.
            allCountryList.addAll(allList);
            // Needs allList already assigned, because it matches names against it. It also inserts
            // into allCountryList, which by now holds the full table, so that list grows by one
            // entry per popular copy.
            loadHotCountries();

            // Both log lines print the same size of allCountryList: the number of table entries
            // plus the popular copies. With no saved picks, 8 of the 9 seed names are taken, and
            // each matches exactly one entry, so the size is the entry count plus 8.
            LogUtils.log(LogUtils.I, "", new Object[]{"mAllCountryList.size() = " + allCountryList.size()});
            LogUtils.log(LogUtils.I, "", new Object[]{"mAllcountry.size() ==" + allCountryList.size()});

        } catch (Exception e) {
        }
    }

    /**
     * Returns a new list of the entries in searchList that match the query by name or by getCc(),
     * in searchList's order. A null searchList gives an empty list rather than an exception. The
     * query itself must not be null, because startsWith is called on it first.
     */
    private ArrayList<CountryDto.Country> searchCountries(String s, List<CountryDto.Country> searchList) {
        // A leading plus is treated as a prefix: when s starts with "+", every plus sign in it is
        // removed, so "+880" becomes "880" and "+9+1" becomes "91". A plus anywhere else, as in
        // "9+1", is kept, and then matches nothing, because no name or getCc() value in this table
        // contains one.
        if (s.startsWith("+")) {
            s = s.replaceAll("\\+", "");
        }
        ArrayList<CountryDto.Country> list = new ArrayList<>();
        if (searchList != null) {
            for (int i = 0; i < searchList.size(); ++i) {
                // A name matches when the query occurs in it as typed, in its all-lower-case form,
                // or in its all-upper-case form; the query itself is never case-folded. So "bra"
                // finds "Brazil" through the lower-case form and "BRA" through the upper-case
                // form, while "bRA" matches neither. The getCc() test is a plain contains, so
                // "+91" becomes "91", which matches "91" and also any longer value containing it,
                // such as "591". An entry is added once even when several tests succeed.
                if (searchList.get(i).getN().startsWith(s) || searchList.get(i).getN().endsWith(s) || searchList.get(i).getN().contains(s) || searchList.get(i).getN().toLowerCase().contains(s) || searchList.get(i).getN().toUpperCase().contains(s) || searchList.get(i).getCc().contains(s)) {
                    list.add(searchList.get(i));
                }
            }
        }
        // The returned list is always new and may be empty. The TextWatcher hands it straight to
        // searchAdapter.
        return list;
    }

    /**
     * Back finishes without calling setResult, so the caller gets RESULT_CANCELED, and nothing is
     * written to "hot_country" or Prefs.
     */
    @Override
    public final void onBackPressed() {
        // This closes the activity the same way as the search bar's back button, but without the click
        // tracking and without calling super.
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The cast holds because allCountryList is filled only from allList in init. setPopular is
        // called on the newly constructed Country, and that object is not kept. The elements of
        // allCountryList, allList and CountryDataHolder.countries are not changed by this loop.
        for (CountryDto.Country country : (ArrayList<CountryDto.Country>) this.allCountryList) {
            new CountryDto.Country(country).setPopular(true);
        }
    }

}
