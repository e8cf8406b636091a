package unnamed;

import com.garrinix.android.notifications.data.model.GarrinixNotificationDetailData;
import com.garrinix.android.notifications.data.model.GarrinixNotificationJobDetailData;
import com.garrinix.android.notifications.data.model.GarrinixNotificationScheduleData;
import com.garrinix.android.notifications.data.model.GarrinixNotificationScheduleRenderInfoData;

import java.util.ArrayList;
import java.util.List;

public abstract class NotificationMapperKt {
    /**
     * jobDetails and its nested objects are dereferenced directly and must be non-null. Only the
     * prompt list has a fallback.
     */
    public static final DashboardInfo toNotificationDetail(GarrinixNotificationDetailData data) {
        Intrinsics.checkNotNullParameter(data, "<this>");
        GarrinixNotificationJobDetailData jobDetails = data.jobDetails;
        NotificationRenderParams renderParams = new NotificationRenderParams(jobDetails.renderParams.renderUrl, jobDetails.renderParams.height, jobDetails.renderParams.width);
        NotificationRecipient recipient = new NotificationRecipient(jobDetails.recipientList.emailList, jobDetails.recipientList.subject, jobDetails.recipientList.body, jobDetails.recipientList.from);
        Iterable list = (Iterable) jobDetails.scheduleList;
        // Presized to the source collection's size, or 10 if the source is not a Collection.
        List<NotificationSchedule> scheduleList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (GarrinixNotificationScheduleData it : (Iterable<GarrinixNotificationScheduleData>) list) {
            Intrinsics.checkNotNullParameter(it, "<this>");
            // enable maps to true only when it is Boolean.TRUE. A null value or a non-Boolean
            // value maps to false.
            scheduleList.add(new NotificationSchedule(it.scheduleId, it.jobId, it.cron, it.timeZone, Intrinsics.areEqual(it.enable instanceof Boolean ? (Boolean) it.enable : null, Boolean.TRUE)));
        }
        Iterable list2 = (Iterable) jobDetails.scheduleRenderInfoList;
        List<NotificationScheduleRenderInfo> scheduleRenderInfoList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
        for (GarrinixNotificationScheduleRenderInfoData it2 : (Iterable<GarrinixNotificationScheduleRenderInfoData>) list2) {
            Intrinsics.checkNotNullParameter(it2, "<this>");
            scheduleRenderInfoList.add(new NotificationScheduleRenderInfo(it2.id, it2.scheduleId, it2.renderId, it2.renderUrl));
        }
        List list3 = jobDetails.prompts.prompt;
        // A missing prompt list becomes an empty read-only list.
        if (list3 == null) {
            list3 = EmptyReadOnlyList.INSTANCE;
        }
        // A null applyAllPrompts counts as false.
        NotificationJobDetail jobDetail = new NotificationJobDetail(jobDetails.report, jobDetails.fileName, jobDetails.compression, jobDetails.reportType, jobDetails.toReport, jobDetails.triggerReport, jobDetails.csvSeparator, jobDetails.csvExtension, jobDetails.createdAdminMode, jobDetails.reportSource, jobDetails.exportType, renderParams, recipient, scheduleList, scheduleRenderInfoList, new NotificationPrompts(list3, Intrinsics.areEqual(jobDetails.prompts.applyAllPrompts, Boolean.TRUE)));
        return new DashboardInfo(data.type, data.id, data.name, data.spaceId, data.userId, data.executionStatus, data.createdDate, data.modifiedDate, data.run, jobDetail);
    }
}
