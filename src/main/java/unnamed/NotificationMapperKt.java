/*
 * Converts a notification detail data model into the domain NotificationDetail in a single pass.
 * The job details are mapped piece by piece into render parameters, a recipient list, the schedule
 * and schedule render info lists, and prompts. These are assembled into a NotificationJobDetail,
 * which is then wrapped together with the top-level fields. Nothing is kept between calls.
 */
package unnamed;

import com.garrinix.android.notifications.data.model.GarrinixNotificationDetailData;
import com.garrinix.android.notifications.data.model.GarrinixNotificationJobDetailData;
import com.garrinix.android.notifications.data.model.GarrinixNotificationScheduleData;
import com.garrinix.android.notifications.data.model.GarrinixNotificationScheduleRenderInfoData;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public abstract class NotificationMapperKt {
    /**
     * The data, its job details, render params, recipient list, both schedule lists and the
     * prompts object must all be non-null; only the prompt list inside may be null.
     */
    public static final NotificationDetail toNotificationDetail(GarrinixNotificationDetailData data) {
        Intrinsics.checkNotNullParameter(data, "<this>");
        GarrinixNotificationJobDetailData jobDetails = data.getJobDetails();
        NotificationRenderParams renderParams = new NotificationRenderParams(jobDetails.getRenderParams().getRenderUrl(), jobDetails.getRenderParams().getHeight(), jobDetails.getRenderParams().getWidth());
        RecipientList recipient = new RecipientList(jobDetails.getRecipientList().getEmailList(), jobDetails.getRecipientList().getSubject(), jobDetails.getRecipientList().getBody(), jobDetails.getRecipientList().getFrom());
        Iterable list = (Iterable) jobDetails.getScheduleList();
        // Each target list is presized from the source's size when the source is a collection, and
        // to 10 otherwise.
        List<NotificationSchedule> scheduleList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (GarrinixNotificationScheduleData it : (Iterable<GarrinixNotificationScheduleData>) list) {
            Intrinsics.checkNotNullParameter(it, "<this>");
            // enable counts as true only when it is a Boolean equal to TRUE; null, FALSE or a
            // value that is not a Boolean all map to false.
            scheduleList.add(new NotificationSchedule(it.getScheduleId(), it.getJobId(), it.getCron(), it.getTimeZone(), Intrinsics.areEqual(it.getEnable() instanceof Boolean ? (Boolean) it.getEnable() : null, Boolean.TRUE)));
        }
        Iterable list2 = (Iterable) jobDetails.getScheduleRenderInfoList();
        List<ScheduleRenderInfo> scheduleRenderInfoList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
        for (GarrinixNotificationScheduleRenderInfoData it2 : (Iterable<GarrinixNotificationScheduleRenderInfoData>) list2) {
            Intrinsics.checkNotNullParameter(it2, "<this>");
            scheduleRenderInfoList.add(new ScheduleRenderInfo(it2.getId(), it2.getScheduleId(), it2.getRenderId(), it2.getRenderUrl()));
        }
        List list3 = jobDetails.getPrompts().getPrompt();
        // A missing prompt list becomes Kotlin's empty list, so PromptList never receives null.
        if (list3 == null) {
            list3 = EmptyList.INSTANCE;
        }
        // applyAllPrompts is true only for Boolean.TRUE, so null reads as false.
        NotificationJobDetail jobDetail = new NotificationJobDetail(jobDetails.getReport(), jobDetails.getFileName(), jobDetails.getCompression(), jobDetails.getReportType(), jobDetails.getToReport(), jobDetails.getTriggerReport(), jobDetails.getCsvSeparator(), jobDetails.getCsvExtension(), jobDetails.getCreatedAdminMode(), jobDetails.getReportSource(), jobDetails.getExportType(), renderParams, recipient, scheduleList, scheduleRenderInfoList, new PromptList(list3, Intrinsics.areEqual(jobDetails.getPrompts().getApplyAllPrompts(), Boolean.TRUE)));
        // The fields are passed by position, so changing the order of same-typed constructor
        // parameters would swap values without a compile error.
        return new NotificationDetail(data.getType(), data.getId(), data.getName(), data.getSpaceId(), data.getUserId(), data.getExecutionStatus(), data.getCreatedDate(), data.getModifiedDate(), data.getRun(), jobDetail);
    }
}
