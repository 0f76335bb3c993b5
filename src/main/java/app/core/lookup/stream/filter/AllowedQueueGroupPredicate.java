package app.core.lookup.stream.filter;

import com.annimon.stream.function.Predicate;

/**
 * Keeps the entries of an allowed-queue-group list that name the given group.
 */
public class AllowedQueueGroupPredicate implements Predicate<String> {

    public final String groupId;

    public AllowedQueueGroupPredicate(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public boolean test(String allowedGroupId) {
        // A null list entry throws a NullPointerException. A null groupId matches no entry.
        return allowedGroupId.equals(groupId);
    }
}
