/*
 * Holds the blocker's settings, counters and recent DNS log as static MutableStateFlow values, each
 * seeded in the static block and most paired with a read-only StateFlow view, and mirrors them to a
 * private SharedPreferences file. init must run once with a Context before anything is saved: it loads
 * stored values over the defaults, and every method that saves checks prefs for null, so earlier
 * calls change only memory. Domains pass through normalizeDomain before joining a list. logBlocked
 * prepends entries to a capped list under the INSTANCE lock and hands blocked ones to
 * persistStats, which throttles disk writes.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.eltarix.app.data.UpstreamDns;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;
import kotlin.ranges.IntRange;
import kotlin.sequences.SequencesKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BlockerState {
    /**
     * Null until init runs; every method that saves tests it first, so values set before init live
     * only in memory and are never written.
     */
    public static SharedPreferences prefs;

    public static final BlockerState INSTANCE = new BlockerState();

    /**
     * Raised by one each time addToBlocklist or addToWhitelist accepts a domain; nothing here
     * resets it.
     */
    public static volatile long changeCount = 0;

    public static final MutableStateFlow<Boolean> vpnRunning;

    public static final StateFlow<Boolean> vpnRunningFlow;

    public static final MutableStateFlow<Boolean> flagState;

    public static final StateFlow<Boolean> flagStateFlow;

    public static final MutableStateFlow<Long> blockedTotal;

    public static final StateFlow<Long> blockedTotalFlow;

    public static final MutableStateFlow<Long> popupTotal;

    public static final MutableStateFlow<Integer> updateCounter;

    public static final StateFlow<Integer> updateCounterFlow;

    public static final MutableStateFlow<List<DnsLogEntry>> recentBlocks;

    public static final StateFlow<List<DnsLogEntry>> recentBlocksFlow;

    public static final MutableStateFlow<List<DnsLogEntry>> modeState;

    public static final MutableStateFlow<Boolean> autoClosePopup;

    public static final MutableStateFlow<Boolean> popupNotifications;

    public static final MutableStateFlow<Boolean> autoStartBoot;

    public static final StateFlow<Boolean> autoStartBootFlow;

    public static final MutableStateFlow<UpstreamDns> upstreamDns;

    public static final StateFlow<UpstreamDns> upstreamDnsFlow;

    public static final MutableStateFlow<String> customDnsIp;

    public static final StateFlow<String> customDnsIpFlow;

    public static final MutableStateFlow<Set<String>> customBlocklist;

    public static final StateFlow<Set<String>> customBlocklistFlow;

    public static final MutableStateFlow<Set<String>> whitelist;

    public static final StateFlow<Set<String>> whitelistFlow;

    public static final MutableStateFlow<Long> extendedUpdated;

    public static final StateFlow<Long> extendedUpdatedFlow;

    public static final MutableStateFlow<Set<String>> safePackages;

    public static final StateFlow<Set<String>> safePackagesFlow;

    public static final MutableStateFlow<Boolean> threatEnabled;

    public static final StateFlow<Boolean> threatEnabledFlow;

    public static final MutableStateFlow<Integer> threatCounter;

    public static final StateFlow<Integer> threatCounterFlow;

    public static final MutableStateFlow<Long> threatUpdated;

    public static final StateFlow<Long> threatUpdatedFlow;

    public static final MutableStateFlow<Boolean> autoUpdateLists;

    public static final StateFlow<Boolean> autoUpdateListsFlow;

    public static final MutableStateFlow<Integer> autoUpdateHours;

    public static final StateFlow<Integer> autoUpdateHoursFlow;

    public static final MutableStateFlow<Boolean> autoUpdateWifiOnly;

    public static final StateFlow<Boolean> autoUpdateWifiOnlyFlow;

    public static final MutableStateFlow<Long> lastAutoUpdateAt;

    public static final StateFlow<Long> lastAutoUpdateAtFlow;

    public static final MutableStateFlow<String> lastAutoUpdateStatus;

    public static final StateFlow<String> lastAutoUpdateStatusFlow;
    /** Hosts fetched by the last ad list refresh; HostsBlocklist sets it as extendedListCount[context] = n. */
    public static final ListCount extendedListCount = new ListCount("extended_list_count");
    /** Hosts fetched by the last threat list refresh. */
    public static final ListCount threatListCount = new ListCount("threat_list_count");

    /**
     * Set when persistStats skips a write because of the 10-second throttle, and cleared when a
     * write goes through.
     */
    public static volatile boolean refreshPending = false;

    /**
     * Time in milliseconds of the last write persistStats made; starting at 0 lets the first call
     * with a real clock pass the throttle.
     */
    public static long lastRefreshMillis = 0L;

    /**
     * Id for the next DnsLogEntry; read and advanced only inside logBlocked's synchronized block,
     * so ids there start at 1 and rise by one per call.
     */
    public static long nextEntryId = 1L;

    static {
        // For every key init later reads, the seed here equals init's fallback, so the state is
        // usable before init: autoUpdateHours starts at 12 and autoStartBoot at true either way.
        Boolean off = Boolean.FALSE;
        vpnRunning = StateFlowKt.MutableStateFlow(off);
        vpnRunningFlow = FlowKt.asStateFlow(vpnRunning);
        flagState = StateFlowKt.MutableStateFlow(off);
        flagStateFlow = FlowKt.asStateFlow(flagState);
        blockedTotal = StateFlowKt.MutableStateFlow(0L);
        blockedTotalFlow = FlowKt.asStateFlow(blockedTotal);
        popupTotal = StateFlowKt.MutableStateFlow(0L);
        updateCounter = StateFlowKt.MutableStateFlow(0);
        updateCounterFlow = FlowKt.asStateFlow(updateCounter);
        List<DnsLogEntry> emptyList = CollectionsKt.emptyList();
        recentBlocks = StateFlowKt.MutableStateFlow(emptyList);
        recentBlocksFlow = FlowKt.asStateFlow(recentBlocks);
        modeState = StateFlowKt.MutableStateFlow(emptyList);
        Boolean on = Boolean.TRUE;
        autoClosePopup = StateFlowKt.MutableStateFlow(on);
        popupNotifications = StateFlowKt.MutableStateFlow(on);
        autoStartBoot = StateFlowKt.MutableStateFlow(on);
        autoStartBootFlow = FlowKt.asStateFlow(autoStartBoot);
        upstreamDns = StateFlowKt.MutableStateFlow(UpstreamDns.ADGUARD);
        upstreamDnsFlow = FlowKt.asStateFlow(upstreamDns);
        customDnsIp = StateFlowKt.MutableStateFlow("1.1.1.1");
        customDnsIpFlow = FlowKt.asStateFlow(customDnsIp);
        Set<String> emptySet = SetsKt.emptySet();
        customBlocklist = StateFlowKt.MutableStateFlow(emptySet);
        customBlocklistFlow = FlowKt.asStateFlow(customBlocklist);
        whitelist = StateFlowKt.MutableStateFlow(emptySet);
        whitelistFlow = FlowKt.asStateFlow(whitelist);
        safePackages = StateFlowKt.MutableStateFlow(emptySet);
        safePackagesFlow = FlowKt.asStateFlow(safePackages);
        extendedUpdated = StateFlowKt.MutableStateFlow(0L);
        extendedUpdatedFlow = FlowKt.asStateFlow(extendedUpdated);
        threatEnabled = StateFlowKt.MutableStateFlow(on);
        threatEnabledFlow = FlowKt.asStateFlow(threatEnabled);
        threatCounter = StateFlowKt.MutableStateFlow(0);
        threatCounterFlow = FlowKt.asStateFlow(threatCounter);
        threatUpdated = StateFlowKt.MutableStateFlow(0L);
        threatUpdatedFlow = FlowKt.asStateFlow(threatUpdated);
        autoUpdateLists = StateFlowKt.MutableStateFlow(on);
        autoUpdateListsFlow = FlowKt.asStateFlow(autoUpdateLists);
        autoUpdateHours = StateFlowKt.MutableStateFlow(12);
        autoUpdateHoursFlow = FlowKt.asStateFlow(autoUpdateHours);
        autoUpdateWifiOnly = StateFlowKt.MutableStateFlow(off);
        autoUpdateWifiOnlyFlow = FlowKt.asStateFlow(autoUpdateWifiOnly);
        lastAutoUpdateAt = StateFlowKt.MutableStateFlow(0L);
        lastAutoUpdateAtFlow = FlowKt.asStateFlow(lastAutoUpdateAt);
        lastAutoUpdateStatus = StateFlowKt.MutableStateFlow("");
        lastAutoUpdateStatusFlow = FlowKt.asStateFlow(lastAutoUpdateStatus);
    }

    /**
     * Returns quietly when normalizeDomain rejects raw; otherwise stores the set SetsKt.plus builds from
     * the current blocklist and the domain, bumps changeCount and, once init has run, saves that
     * same set under custom_blocklist.
     */
    public static void addToBlocklist(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        String domain = normalizeDomain(raw);
        if (domain == null) {
            return;
        }
        Set<String> set = SetsKt.plus(customBlocklist.getValue(), domain);
        customBlocklist.setValue(set);
        incrementChangeCount();
        if (prefs != null) {
            prefs.edit().putStringSet("custom_blocklist", set).apply();
        }
    }

    /**
     * Same steps as addToBlocklist, applied to whitelist and saved under the whitelist key.
     */
    public static void addToWhitelist(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        String domain = normalizeDomain(raw);
        if (domain == null) {
            return;
        }
        Set<String> set = SetsKt.plus(whitelist.getValue(), domain);
        whitelist.setValue(set);
        incrementChangeCount();
        if (prefs != null) {
            prefs.edit().putStringSet("whitelist", set).apply();
        }
    }

    public static void incrementChangeCount() {
        changeCount += 1L;
    }

    /**
     * Only the first call loads anything; later calls return at once because prefs is already set,
     * so stored values never overwrite changes made after startup.
     */
    public static void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (prefs != null) return;
        prefs = context.getApplicationContext()
                .getSharedPreferences("reklam_kalkani_prefs", Context.MODE_PRIVATE);
        SharedPreferences p = prefs;
        blockedTotal.setValue(p.getLong("total_blocked", 0L));
        SharedPreferences p2 = prefs;
        popupTotal.setValue(p2.getLong("total_popups", 0L));
        autoClosePopup.setValue(prefs.getBoolean("auto_close_popup", true));
        popupNotifications.setValue(prefs.getBoolean("popup_notifications", true));
        autoStartBoot.setValue(prefs.getBoolean("auto_start_boot", true));
        // A stored name that matches no UpstreamDns entry, such as a misspelled one, leaves
        // resolvedDns null and falls back to the same default the static block uses.
        String savedDns = prefs.getString("upstream_dns", "ADGUARD");
        UpstreamDns resolvedDns = null;
        Iterator<UpstreamDns> itDns = UpstreamDns.getEntries().iterator();
        while (itDns.hasNext()) {
            UpstreamDns dns = itDns.next();
            if (Intrinsics.areEqual(dns.name(), savedDns)) {
                resolvedDns = dns;
                break;
            }
        }
        upstreamDns.setValue(resolvedDns != null ? resolvedDns : UpstreamDns.ADGUARD);
        String savedIp = prefs.getString("custom_dns_ip", "1.1.1.1");
        customDnsIp.setValue(savedIp != null ? savedIp : "1.1.1.1");
        Set<String> emptySet = SetsKt.emptySet();
        // Each stored string set goes through CollectionsKt.toSet before use; a null result from getStringSet
        // keeps the shared empty set seed.
        Set<String> set = prefs.getStringSet("custom_blocklist", emptySet);
        customBlocklist.setValue(set != null ? CollectionsKt.toSet(set) : emptySet);
        Set<String> set2 = prefs.getStringSet("whitelist", emptySet);
        whitelist.setValue(set2 != null ? CollectionsKt.toSet(set2) : emptySet);
        Set<String> set3 = prefs.getStringSet("safe_packages", emptySet);
        safePackages.setValue(set3 != null ? CollectionsKt.toSet(set3) : emptySet);
        SharedPreferences p3 = prefs;
        extendedUpdated.setValue(p3.getLong("extended_updated", 0L));
        SharedPreferences p4 = prefs;
        threatEnabled.setValue(p4.getBoolean("threat_enabled", true));
        SharedPreferences p5 = prefs;
        threatUpdated.setValue(p5.getLong("threat_updated", 0L));
        SharedPreferences p6 = prefs;
        autoUpdateLists.setValue(p6.getBoolean("auto_update_lists", true));
        autoUpdateHours.setValue(prefs.getInt("auto_update_hours", 12));
        extendedListCount.count.setValue(prefs.getInt("extended_list_count", 0));
        threatListCount.count.setValue(prefs.getInt("threat_list_count", 0));
        autoUpdateWifiOnly.setValue(prefs.getBoolean("auto_update_wifi_only", false));
        SharedPreferences p7 = prefs;
        lastAutoUpdateAt.setValue(p7.getLong("last_auto_update_at", 0L));
        SharedPreferences p8 = prefs;
        String savedAutoUpdateStatus = p8.getString("last_auto_update_status", "");
        lastAutoUpdateStatus.setValue(savedAutoUpdateStatus != null ? savedAutoUpdateStatus : "");
        // Saved logs are rebuilt through lineSequence, filter, mapNotNull and toList with LogLineMapper; a missing key or an empty result
        // keeps the current recentBlocks value.
        String savedLogs = prefs.getString("recent_blocked_logs", null);
        if (savedLogs != null) {
            List<DnsLogEntry> loaded = SequencesKt.toList(SequencesKt.mapNotNull(SequencesKt.filter(StringsKt.lineSequence(savedLogs), new LogLineMapper<>(2)), new LogLineMapper<>(3)));
            if (!loaded.isEmpty()) recentBlocks.setValue(loaded);
        }
    }

    /**
     * The blocked counter moves only for blocked lookups, but every lookup is added to
     * recentBlocks; the lock on this instance keeps counter update, id allocation and list swap
     * together.
     */
    public final void logBlocked(String domain, String source, boolean blocked) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        Intrinsics.checkNotNullParameter(source, "source");
        long now = System.currentTimeMillis();
        synchronized (this) {
            if (blocked) {
                blockedTotal.setValue(Long.valueOf(((Number) blockedTotal.getValue()).longValue() + 1));
            }
            DnsLogEntry entry = new DnsLogEntry(nextEntryId++, domain, blocked, now, source);
            List<DnsLogEntry> current = recentBlocks.getValue();
            // Capacity is the current size plus one, capped at 300: 10 entries give 11, 300 give
            // 300. The new entry goes first, followed by what CollectionsKt.take returns for 299 and the
            // current list.
            int capacity = Math.min(current.size() + 1, 300);
            List<DnsLogEntry> updated = CollectionsKt.createListBuilder(capacity);
            updated.add(entry);
            updated.addAll(CollectionsKt.take(current, 299));
            recentBlocks.setValue(CollectionsKt.build(updated));
            // Only blocked lookups try to save, and persistStats may still defer that save.
            if (blocked) {
                persistStats(now, false);
            }
        }
    }

    /**
     * Keeps the flag in memory and, after init, saves it under vpn_should_run.
     */
    public static void setVpnRunning(boolean running) {
        Boolean b = Boolean.valueOf(running);
        vpnRunning.setValue(b);
        if (prefs != null) {
            prefs.edit().putBoolean("vpn_should_run", running).apply();
        }
    }

    /**
     * The message is always kept; the timestamp moves only on success, so a failed run leaves
     * lastAutoUpdateAt at the last good time. Both keys go out in one apply.
     */
    public static void setAutoUpdateStatus(boolean success, String message) {
        long now = System.currentTimeMillis();
        if (success) {
            lastAutoUpdateAt.setValue(now);
        }
        lastAutoUpdateStatus.setValue(message);
        if (prefs != null) {
            SharedPreferences.Editor edit = prefs.edit().putString("last_auto_update_status", message);
            SharedPreferences.Editor edit2 = edit;
            if (success) {
                edit2 = edit2.putLong("last_auto_update_at", now);
            }
            edit2.apply();
        }
    }

    /**
     * Saves blockedTotal and the blocked entries of recentBlocks; before init it does nothing, not
     * even marking refreshPending.
     */
    public static void persistStats(long now, boolean force) {
        if (prefs == null) return;
        // Writes are throttled to one every 10 seconds unless forced
        if (!force && now - lastRefreshMillis < 10000) {
            // Example: a write at 5,000 ms and a call at 12,000 ms differ by 7,000, so only the
            // pending flag is set; a call at 15,000 ms, or force true, writes.
            refreshPending = true;
            return;
        }
        lastRefreshMillis = now;
        refreshPending = false;
        // Non-blocked lookups are dropped here, so they are never saved; take gets 80 and the
        // blocked entries, and joinToString joins its result with newlines using LogLineMapper(1).
        ArrayList<DnsLogEntry> blockedEntries = new ArrayList<>();
        for (DnsLogEntry entry : recentBlocks.getValue()) {
            if (entry.isBlocked) {
                blockedEntries.add(entry);
            }
        }
        List<DnsLogEntry> blockedLogs = CollectionsKt.take(blockedEntries, 80);
        String logText = CollectionsKt.joinToString(blockedLogs, "\n", "", "", -1, "...", new LogLineMapper<>(1));
        prefs.edit()
                .putLong("total_blocked", ((Number) blockedTotal.getValue()).longValue())
                .putString("recent_blocked_logs", logText)
                .apply();
    }

    /**
     * Accepts a string only when split yields exactly four parts and each part is a plain decimal
     * between 0 and range.getLast() written with no sign and no leading zero.
     */
    public static boolean isIpv4(String ip) {
        Intrinsics.checkNotNullParameter(ip, "ip");
        List<String> parts = StringsKt.split(StringsKt.trim((CharSequence) ip).toString(), new String[]{"."}, false, 0);
        if (parts.size() != 4) return false;

        for (String part : (Iterable<String>) parts) {

            // Parse the part as a decimal int; value stays null when it is not one
            CharsKt.checkRadix(10);
            Integer value = null;
            int length = part.length();
            parse:
            if (length != 0) {
                char first = part.charAt(0);
                int limit = -Integer.MAX_VALUE;
                int index;
                boolean negative;
                if (Intrinsics.compare(first, 48) < 0) {
                    if (length == 1) {
                        break parse;
                    }
                    if (first == '+') {
                        index = 1;
                        negative = false;
                    } else if (first == '-') {
                        limit = Integer.MIN_VALUE;
                        index = 1;
                        negative = true;
                    } else {
                        break parse;
                    }
                } else {
                    index = 0;
                    negative = false;
                }
                // Digits are accumulated as a negative number, result = result * 10 - digit, and
                // negated at the end unless a minus sign was read: "192" goes 0, -1, -19, -192 and
                // yields 192. A non-digit or an overflow breaks out with value still null.
                int result = 0;
                int limitBeforeMultiply = -59652323;
                while (true) {
                    if (index >= length) {
                        value = negative ? result : -result;
                        break;
                    }
                    int digit = Character.digit((int) part.charAt(index), 10);
                    if (digit < 0) {
                        break;
                    }
                    if (result < limitBeforeMultiply) {
                        if (limitBeforeMultiply != -59652323) {
                            break;
                        }
                        limitBeforeMultiply = limit / 10;
                        if (result < limitBeforeMultiply) {
                            break;
                        }
                    }
                    int multiplied = result * 10;
                    if (multiplied < limit + digit) {
                        break;
                    }
                    result = multiplied - digit;
                    index++;
                }
            }

            if (value != null) {
                IntRange range = new IntRange(0, 255);
                int intValue = value;
                // Comparing part with value.toString() rejects text that parses but is not written
                // plainly: "01" gives 1 and "+5" gives 5, whose strings differ, and "-0" gives
                // "0", so all three fail.
                if (intValue >= 0 && intValue <= range.getLast() && part.equals(value.toString())) {
                    continue;
                }
            }
            return false;

        }
        return true;
    }

    /**
     * Lowercases with Locale.ROOT so the result does not depend on the device language, cuts
     * everything from the slash position indexOf returns, trims dots at both ends, and returns null
     * for an empty result or when domain5 holds no '.'.
     */
    public static String normalizeDomain(String raw) {
        String domain = StringsKt.trim((CharSequence) raw).toString();
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String lowerCase = domain.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String domain2 = StringsKt.removePrefix(lowerCase, "https://");
        String domain3 = StringsKt.removePrefix(domain2, "http://");
        int slash = StringsKt.indexOf(domain3, "/", 0, false);

        if (slash != -1) {
            domain3 = domain3.substring(0, slash);
            Intrinsics.checkNotNullExpressionValue(domain3, "substring(...)");
        }
        String domain4 = domain3;

        // Trim leading and trailing dots
        char[] trimChars = {'.'};
        // Walks forward past leading dots, then backward past trailing ones: "..a.b." ends with
        // start 2 and end 4, giving "a.b"; an all-dot string ends with start past end and yields
        // an empty string.
        int end = domain4.length() - 1;
        boolean startFound = false;
        int start = 0;
        while (start <= end) {
            char current = domain4.charAt(!startFound ? start : end);
            int matchIndex = 0;
            while (true) {
                if (matchIndex >= 1) {
                    matchIndex = -1;
                    break;
                }
                if (current == trimChars[matchIndex]) {
                    break;
                }
                matchIndex++;
            }
            boolean isMatch = matchIndex >= 0;
            if (!startFound) {
                if (!isMatch) {
                    startFound = true;
                } else {
                    start++;
                }
            } else {
                if (!isMatch) {
                    break;
                }
                end--;
            }
        }
        String domain5 = domain4.subSequence(start, end + 1).toString();
        return domain5.length() == 0 || !StringsKt.contains(domain5, '.', false) ? null : domain5;
    }

    /**
     * Only two values are kept: anything above 12 becomes 24, and everything else, including zero
     * or negative input, becomes 12; 6 gives 12, 13 gives 24.
     */
    public static void setAutoUpdateHours(int hours) {
        int normalizedHours = 12;
        if (hours > 12) {
            normalizedHours = 24;
        }
        autoUpdateHours.setValue(Integer.valueOf(normalizedHours));
        if (prefs != null) {
            prefs.edit().putInt("auto_update_hours", normalizedHours).apply();
        }
    }

    /**
     * A downloaded-list size kept in a MutableStateFlow and, once init has run, saved under key; Kotlin callers
     * write it through the set operator.
     */
    public static final class ListCount {
        public final MutableStateFlow<Integer> count = StateFlowKt.MutableStateFlow(0);
        public final StateFlow<Integer> countFlow = FlowKt.asStateFlow(count);
        private final String key;

        ListCount(String key) {
            this.key = key;
        }

        public void set(Context context, int value) {
            count.setValue(Integer.valueOf(value));
            if (prefs != null) {
                prefs.edit().putInt(key, value).apply();
            }
        }
    }
}
