/*
 * Twenty report-export settings for a notification: report identity, source and type, file name
 * and CSV options, prompts, render parameters, schedules, recipients, compression, export type,
 * bookmark and a dashboard flag. Instances come from the constructor or from copy, which derives a
 * new instance from an existing one under a bit mask and fills fixed defaults for some fields.
 * equals, hashCode and toString read the fields in one order, so equal instances always share a
 * hash code and print identically.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value holder for a notification create request. The constructor, copy, equals,
 * hashCode and toString all cover the same twenty fields. Adding or removing a field means
 * updating all five together.
 */
public final class GarrinixNotificationCreateEntity {
    public final String id;
    public final String csvExtension;
    public final String csvSeparator;
    public final Object exportMetadata;
    public final String fileName;
    public final String name;
    public final PromptList prompts;
    public final RenderParams renderParams;
    public final String report;
    public final String reportSource;
    public final String reportType;
    /**
     * Raw List with no element type; equality and hashing go through the list's own equals and
     * hashCode, so element order matters for ordered lists.
     */
    public final List scheduleList;
    public final RecipientList recipientList;
    public final String compression;
    public final List scheduleRenderInfoList;
    /**
     * Nullable Boolean with three states; equals treats null and false as different values, and
     * hashCode adds 0 for null.
     */
    public final Boolean includeDetails;
    public final Boolean useBulkExport;
    public final String exportType;
    public final String bookmarkId;
    /**
     * Primitive flag, so unlike includeDetails and useBulkExport it cannot be null; copy sets it
     * to true when its mask bit is clear.
     */
    public final boolean isDashboardNotification;

    /**
     * References are stored exactly as passed, with no null checks, so lists handed in stay shared
     * with the caller and later changes to them change what equals and hashCode see.
     */
    public GarrinixNotificationCreateEntity(String id, String csvExtension, String csvSeparator, Object exportMetadata, String fileName, String name, PromptList prompts, RenderParams renderParams, String report, String reportSource, String reportType, List scheduleList, RecipientList recipientList, String compression, List scheduleRenderInfoList, Boolean includeDetails, Boolean useBulkExport, String exportType, String bookmarkId, boolean isDashboardNotification) {
        this.id = id;
        this.csvExtension = csvExtension;
        this.csvSeparator = csvSeparator;
        this.exportMetadata = exportMetadata;
        this.fileName = fileName;
        this.name = name;
        this.prompts = prompts;
        this.renderParams = renderParams;
        this.report = report;
        this.reportSource = reportSource;
        this.reportType = reportType;
        this.scheduleList = scheduleList;
        this.recipientList = recipientList;
        this.compression = compression;
        this.scheduleRenderInfoList = scheduleRenderInfoList;
        this.includeDetails = includeDetails;
        this.useBulkExport = useBulkExport;
        this.exportType = exportType;
        this.bookmarkId = bookmarkId;
        this.isDashboardNotification = isDashboardNotification;
    }

    /**
     * Each bit of i chooses a field's source: a set bit keeps the value from the given instance, a
     * clear bit takes the matching argument or a fixed default. For example i = 6 (bits 2 and 4)
     * keeps csvExtension and csvSeparator, takes every other field from the arguments, and sets
     * compression to "NONE", exportType to "COLLATED" and isDashboardNotification to true. Setting
     * every bit from 2 through 524288, i = 1048574, returns a field-for-field duplicate.
     */
    public static GarrinixNotificationCreateEntity copy(GarrinixNotificationCreateEntity garrinixNotificationCreateEntity, Map newExportMetadata, String newFileName, String newName, PromptList newPrompts, RenderParams newRenderParams, String newReport, String newReportSource, String newReportType, List newScheduleList, RecipientList newRecipientList, List newScheduleRenderInfoList, Boolean newIncludeDetails, Boolean newUseBulkExport, String newBookmarkId, int i) {
        // id has no bit and no argument: it always comes from the source instance, whatever i
        // holds.
        String id = garrinixNotificationCreateEntity.id;
        // csvExtension and csvSeparator have no argument, so a clear bit resets them to the empty
        // string.
        String csvExtension = (i & 2) != 0 ? garrinixNotificationCreateEntity.csvExtension : "";
        String csvSeparator = (i & 4) != 0 ? garrinixNotificationCreateEntity.csvSeparator : "";
        // The newExportMetadata argument fills exportMetadata, which is typed Object, so whatever is stored is
        // compared and hashed through its own equals and hashCode.
        Object exportMetadata = (i & 8) != 0 ? garrinixNotificationCreateEntity.exportMetadata : newExportMetadata;
        String fileName = (i & 16) != 0 ? garrinixNotificationCreateEntity.fileName : newFileName;
        String name = (i & 32) != 0 ? garrinixNotificationCreateEntity.name : newName;
        PromptList prompts = (i & 64) != 0 ? garrinixNotificationCreateEntity.prompts : newPrompts;
        RenderParams renderParams = (i & 128) != 0 ? garrinixNotificationCreateEntity.renderParams : newRenderParams;
        String report = (i & 256) != 0 ? garrinixNotificationCreateEntity.report : newReport;
        String reportSource = (i & 512) != 0 ? garrinixNotificationCreateEntity.reportSource : newReportSource;
        String reportType = (i & 1024) != 0 ? garrinixNotificationCreateEntity.reportType : newReportType;
        List scheduleList = (i & 2048) != 0 ? garrinixNotificationCreateEntity.scheduleList : newScheduleList;
        RecipientList recipientList = (i & 4096) != 0 ? garrinixNotificationCreateEntity.recipientList : newRecipientList;
        // compression and exportType also lack arguments, so with bits 8192 or 131072 clear they
        // become "NONE" and "COLLATED" regardless of the source.
        String compression = (i & 8192) != 0 ? garrinixNotificationCreateEntity.compression : "NONE";
        List scheduleRenderInfoList = (i & 16384) != 0 ? garrinixNotificationCreateEntity.scheduleRenderInfoList : newScheduleRenderInfoList;
        Boolean includeDetails = (i & 32768) != 0 ? garrinixNotificationCreateEntity.includeDetails : newIncludeDetails;
        Boolean useBulkExport = (i & 65536) != 0 ? garrinixNotificationCreateEntity.useBulkExport : newUseBulkExport;
        String exportType = (i & 131072) != 0 ? garrinixNotificationCreateEntity.exportType : "COLLATED";
        String bookmarkId = (i & 262144) != 0 ? garrinixNotificationCreateEntity.bookmarkId : newBookmarkId;
        // With bit 524288 clear the result is always marked as a dashboard notification.
        boolean isDashboard = (i & 524288) != 0 ? garrinixNotificationCreateEntity.isDashboardNotification : true;
        return new GarrinixNotificationCreateEntity(id, csvExtension, csvSeparator, exportMetadata, fileName, name, prompts, renderParams, report, reportSource, reportType, scheduleList, recipientList, compression, scheduleRenderInfoList, includeDetails, useBulkExport, exportType, bookmarkId, isDashboard);
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns early and so skips the twenty field comparisons.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GarrinixNotificationCreateEntity)) {
            return false;
        }
        GarrinixNotificationCreateEntity garrinixNotificationCreateEntity = (GarrinixNotificationCreateEntity) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the first
        // value, so a null field equals only a null field; the first mismatch anywhere in the
        // chain returns false.
        if (!Intrinsics.areEqual(this.id, garrinixNotificationCreateEntity.id) || !Intrinsics.areEqual(this.csvExtension, garrinixNotificationCreateEntity.csvExtension) || !Intrinsics.areEqual(this.csvSeparator, garrinixNotificationCreateEntity.csvSeparator) || !Intrinsics.areEqual(this.exportMetadata, garrinixNotificationCreateEntity.exportMetadata) || !Intrinsics.areEqual(this.fileName, garrinixNotificationCreateEntity.fileName) || !Intrinsics.areEqual(this.name, garrinixNotificationCreateEntity.name) || !Intrinsics.areEqual(this.prompts, garrinixNotificationCreateEntity.prompts) || !Intrinsics.areEqual(this.renderParams, garrinixNotificationCreateEntity.renderParams) || !Intrinsics.areEqual(this.report, garrinixNotificationCreateEntity.report) || !Intrinsics.areEqual(this.reportSource, garrinixNotificationCreateEntity.reportSource) || !Intrinsics.areEqual(this.reportType, garrinixNotificationCreateEntity.reportType) || !Intrinsics.areEqual(this.scheduleList, garrinixNotificationCreateEntity.scheduleList) || !Intrinsics.areEqual(this.recipientList, garrinixNotificationCreateEntity.recipientList) || !Intrinsics.areEqual(this.compression, garrinixNotificationCreateEntity.compression) || !Intrinsics.areEqual(this.scheduleRenderInfoList, garrinixNotificationCreateEntity.scheduleRenderInfoList) || !Intrinsics.areEqual(this.includeDetails, garrinixNotificationCreateEntity.includeDetails)) {
            return false;
        }
        if ((!Intrinsics.areEqual(this.useBulkExport, garrinixNotificationCreateEntity.useBulkExport)) || !Intrinsics.areEqual(this.exportType, garrinixNotificationCreateEntity.exportType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookmarkId, garrinixNotificationCreateEntity.bookmarkId)) {
            return false;
        }
        // The primitive flag is compared with == and decides the result only after every reference
        // field has matched.
        return this.isDashboardNotification == garrinixNotificationCreateEntity.isDashboardNotification;
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        // Standard 31-multiplier hash: each step adds the field's hash, 0 for null, and multiplies
        // by 31, and int overflow simply wraps. A field that equals treats as equal always adds
        // the same amount here, which keeps hashCode consistent with equals.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str1 = this.csvExtension;
        int hashCode2 = (hashCode + (str1 == null ? 0 : str1.hashCode())) * 31;
        String str2 = this.csvSeparator;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Object obj = this.exportMetadata;
        int hashCode4 = (hashCode3 + (obj == null ? 0 : obj.hashCode())) * 31;
        String str3 = this.fileName;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.name;
        int hashCode6 = (hashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        PromptList promptList = this.prompts;
        int hashCode7 = (hashCode6 + (promptList == null ? 0 : promptList.hashCode())) * 31;
        RenderParams renderParams = this.renderParams;
        int hashCode8 = (hashCode7 + (renderParams == null ? 0 : renderParams.hashCode())) * 31;
        String str5 = this.report;
        int hashCode9 = (hashCode8 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.reportSource;
        int hashCode10 = (hashCode9 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.reportType;
        int hashCode11 = (hashCode10 + (str7 == null ? 0 : str7.hashCode())) * 31;
        List list = this.scheduleList;
        int hashCode12 = (hashCode11 + (list == null ? 0 : list.hashCode())) * 31;
        RecipientList recipientList = this.recipientList;
        int hashCode13 = (hashCode12 + (recipientList == null ? 0 : recipientList.hashCode())) * 31;
        String str8 = this.compression;
        int hashCode14 = (hashCode13 + (str8 == null ? 0 : str8.hashCode())) * 31;
        List list2 = this.scheduleRenderInfoList;
        int hashCode15 = (hashCode14 + (list2 == null ? 0 : list2.hashCode())) * 31;
        Boolean bool = this.includeDetails;
        int hashCode16 = (hashCode15 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.useBulkExport;
        int hashCode17 = (hashCode16 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        String str9 = this.exportType;
        int hashCode18 = (hashCode17 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.bookmarkId;
        // The last field is added without a further multiply. With every reference field null all
        // earlier steps stay 0, so the result is Boolean.hashCode(true) = 1231 or
        // Boolean.hashCode(false) = 1237.
        return Boolean.hashCode(this.isDashboardNotification) + ((hashCode18 + (str10 != null ? str10.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Builds "GarrinixNotificationCreateEntity(id=…, …)" in field order; StringBuilder prints
        // null fields as "null", and list and object fields use their own toString.
        StringBuilder sb = new StringBuilder("GarrinixNotificationCreateEntity(id=");
        sb.append(this.id);
        sb.append(", csvExtension=");
        sb.append(this.csvExtension);
        sb.append(", csvSeparator=");
        sb.append(this.csvSeparator);
        sb.append(", exportMetadata=");
        sb.append(this.exportMetadata);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", prompts=");
        sb.append(this.prompts);
        sb.append(", renderParams=");
        sb.append(this.renderParams);
        sb.append(", report=");
        sb.append(this.report);
        sb.append(", reportSource=");
        sb.append(this.reportSource);
        sb.append(", reportType=");
        sb.append(this.reportType);
        sb.append(", scheduleList=");
        sb.append(this.scheduleList);
        sb.append(", recipientList=");
        sb.append(this.recipientList);
        sb.append(", compression=");
        sb.append(this.compression);
        sb.append(", scheduleRenderInfoList=");
        sb.append(this.scheduleRenderInfoList);
        sb.append(", includeDetails=");
        sb.append(this.includeDetails);
        sb.append(", useBulkExport=");
        sb.append(this.useBulkExport);
        sb.append(", exportType=");
        sb.append(this.exportType);
        sb.append(", bookmarkId=");
        sb.append(this.bookmarkId);
        sb.append(", isDashboardNotification=");
        sb.append(this.isDashboardNotification);
        sb.append(")");
        return sb.toString();
    }

}
