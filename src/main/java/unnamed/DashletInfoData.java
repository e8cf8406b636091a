/*
 * Value holder for a dashlet: its report type, the position and size info for the dashlet and for
 * its chart, and its menu items, all in final fields. equals, hashCode and toString each read all
 * four fields in declaration order. Equal objects hash alike only while all three methods keep
 * covering the same fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DashletInfoData {
   public final ReportType reportType;
   public final PositionSizeInfo dashletPositionSizeInfo;
   public final PositionSizeInfo chartPositionSizeInfo;
   /**
    * The list is stored as passed in, so later changes its owner makes to it show up in equals,
    * hashCode and toString.
    */
   public final ArrayList<DashboardItem> allDashletMenuItems;

   public DashletInfoData(ReportType reportType, PositionSizeInfo dashletPositionSizeInfo, PositionSizeInfo chartPositionSizeInfo, ArrayList<DashboardItem> allDashletMenuItems) {
      this.reportType = reportType;
      this.dashletPositionSizeInfo = dashletPositionSizeInfo;
      this.chartPositionSizeInfo = chartPositionSizeInfo;
      this.allDashletMenuItems = allDashletMenuItems;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DashletInfoData)) {
         return false;
      } else {
         DashletInfoData that = (DashletInfoData) other;
         ReportType otherReportType = that.reportType;
         // reportType is compared by identity, while the other three fields go through Intrinsics.areEqual.
         return this.reportType != otherReportType ? false : (!Intrinsics.areEqual(this.dashletPositionSizeInfo, that.dashletPositionSizeInfo) ? false : (!Intrinsics.areEqual(this.chartPositionSizeInfo, that.chartPositionSizeInfo) ? false : Intrinsics.areEqual(this.allDashletMenuItems, that.allDashletMenuItems)));
      }
   }

   public int hashCode() {
      // Unlike equals, this calls hashCode on every field, so any null field throws
      // NullPointerException. The four hashes are folded with the usual multiplier of 31.
      return ((((this.reportType.hashCode() * 31 + this.dashletPositionSizeInfo.hashCode()) * 31 + this.chartPositionSizeInfo.hashCode()) * 31 + this.allDashletMenuItems.hashCode()));
   }

   public String toString() {
      ReportType type = this.reportType;
      PositionSizeInfo dashletInfo = this.dashletPositionSizeInfo;
      PositionSizeInfo chartInfo = this.chartPositionSizeInfo;
      ArrayList<DashboardItem> menuItems = this.allDashletMenuItems;
      // The result reads DashletInfoData(reportType=..., dashletPositionSizeInfo=...,
      // chartPositionSizeInfo=..., allDashletMenuItems=...), with each value shown through its own
      // toString.
      StringBuilder builder = new StringBuilder("DashletInfoData(reportType=");
      builder.append(type);
      builder.append(", dashletPositionSizeInfo=");
      builder.append(dashletInfo);
      builder.append(", chartPositionSizeInfo=");
      builder.append(chartInfo);
      builder.append(", allDashletMenuItems=");
      builder.append(menuItems);
      builder.append(")");
      return builder.toString();
   }
}
