/*
 * Accumulates characters together with three kinds of ranges: style spans, paragraph-style
 * annotations and tagged named spans. Every appended range is shifted by the text length at the
 * moment of the append and stored as a PendingRange. build then finishes each pending range with
 * the final text length and packs the text and ranges into a new StyledText. As an Appendable, it
 * copies ranges from StyledText input and takes only the characters from any other CharSequence.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SpannedTextBuilder implements Appendable {

  /**
   * The ranges' offsets index into this buffer.
   */
  public final StringBuilder text;
  public final ArrayList<PendingRange> spans;
  public final ArrayList<PendingRange> annotations;
  public final ArrayList<PendingRange> namedSpans;

  /**
   * The builder starts with all of source's text and ranges, not empty.
   */
  public SpannedTextBuilder(StyledText source) {
    this.text = new StringBuilder(16);
    this.spans = new ArrayList<>();
    this.annotations = new ArrayList();
    this.namedSpans = new ArrayList();
    appendSpanned(source);
  }

  /**
   * start and end are absolute offsets into text and are stored unchecked.
   */
  public void addSpan(SpanStyleSpec annotation, int start, int end) {
    this.spans.add(new PendingRange(start, end, annotation));
  }

  /**
   * Shifts each of source's ranges by the prior text length. With 5 characters already present, a
   * source span [0,3) becomes [5,8). Null range lists are skipped.
   */
  public void appendSpanned(StyledText source) {
    StringBuilder sb = this.text;
    // The length must be read before appending, or the offsets would point past the new text.
    int length = sb.length();
    sb.append(source.text);
    List list = source.spans;
    if (list != null) {
      for (int i = 0, size = list.size(); i < size; i++) {
        StyledRange span = (StyledRange) list.get(i);
        addSpan((SpanStyleSpec) span.item, span.start + length, span.end + length);
      }
    }
    List list2 = source.annotations;
    if (list2 != null) {
      for (int i = 0, size = list2.size(); i < size; i++) {
        StyledRange span = (StyledRange) list2.get(i);
        ((ArrayList) this.annotations)
            .add(new PendingRange(span.start + length, span.end + length,
                (ParagraphStyleSpec) span.item));
      }
    }

    List list3 = source.namedSpans;
    if (list3 != null) {
      for (int i = 0, size = list3.size(); i < size; ++i) {
        StyledRange span = (StyledRange) list3.get(i);
        this.namedSpans
            .add(new PendingRange(span.item, span.start + length, span.end + length, span.tag));
      }
    }
  }

  /**
   * Every pending range is finished with the same final text length. The builder is not cleared,
   * so build can run again after further appends.
   */
  public StyledText build() {
    StringBuilder sb = this.text;
    String content = sb.toString();
    ArrayList<PendingRange> ongoingSpans = this.spans;
    ArrayList<StyledRange> sortedSpans = new ArrayList<>(ongoingSpans.size());
    for (int i = 0, size = ongoingSpans.size(); i < size; i++) {
      PendingRange ongoingSpan = ongoingSpans.get(i);
      sortedSpans.add(ongoingSpan.finish(sb.length()));
    }

    // A kind with no ranges is passed to StyledText as null, not as an empty list.
    if (sortedSpans.isEmpty()) {
      sortedSpans = null;
    }

    ArrayList<PendingRange> ongoingAnnotations = this.annotations;
    List<StyledRange> finishedAnnotations = new ArrayList<>(ongoingAnnotations.size());
    for (int i = 0, n = ongoingAnnotations.size(); i < n; ++i) {
      PendingRange ongoingAnnotation = ongoingAnnotations.get(i);
      finishedAnnotations.add(ongoingAnnotation.finish(sb.length()));
    }

    if (finishedAnnotations.isEmpty()) {
      finishedAnnotations = null;
    }

    ArrayList<PendingRange> ongoingNamedSpans = this.namedSpans;
    List<StyledRange> finishedNamedSpans = new ArrayList<>(ongoingNamedSpans.size());
    for (int i = 0, n = ongoingNamedSpans.size(); i < n; ++i) {
      PendingRange ongoingNamedSpan = ongoingNamedSpans.get(i);
      finishedNamedSpans.add(ongoingNamedSpan.finish(sb.length()));
    }

    if (finishedNamedSpans.isEmpty()) {
      finishedNamedSpans = null;
    }

    return new StyledText(content, sortedSpans, finishedAnnotations,
        finishedNamedSpans);
  }

  /**
   * Only StyledText input brings ranges along; other sequences add characters only.
   */
  public Appendable append(CharSequence csq)
  {
    if( csq instanceof StyledText )
    {
      appendSpanned( (StyledText)csq );
    } else {
      text.append( csq );
    }
    return this;
  }

  /**
   * Copies the slice [start, end) and moves ranges that fall in it to positions relative to
   * targetLength, the text length before the slice is appended.
   */
  public Appendable append(CharSequence csq, int start, int end)
  {
    if( csq instanceof StyledText )
    {
      StyledText spannedCsq = (StyledText)csq;
      int targetLength = text.length();
      text.append( spannedCsq.text, start, end );

      // These spans are shifted by targetLength exactly as spansInRange returns them, with no
      // clamping done here.
      List<StyledRange> spans = StyledTextRanges.spansInRange( spannedCsq, start, end );
      if( spans != null )
      {
        for( int i=0, n = spans.size(); i<n; i++ )
        {
          StyledRange span = spans.get( i );
          addSpan( (SpanStyleSpec)span.item, span.start+targetLength, span.end+targetLength );
        }
      }

      List<StyledRange> annotationSpans = null;

      String constraint = spannedCsq.text;
      // An empty slice (start equal to end) carries no annotations or named spans.
      if( start != end && spannedCsq.annotations != null )
      {
        // A slice covering the whole source keeps every annotation with its original offsets.
        if( start == 0 && end >= constraint.length() )
        {
          annotationSpans = spannedCsq.annotations; // no need to map the annotation locations, it is the full range
        }
        else
        {
          List<StyledRange> annotations = spannedCsq.annotations;

          List<StyledRange> filteredAnnotations = new ArrayList<StyledRange>( annotations.size() );
          for( int i=0, n = annotations.size(); i<n; i++ )
          {
            StyledRange a = annotations.get(i);
            if( StyledTextRanges.intersects( start, end, a.start, a.end ) )
            {
              filteredAnnotations.add( a );
            }
          }

          annotationSpans = new ArrayList<StyledRange>( filteredAnnotations.size() );
          for( int i=0, n=filteredAnnotations.size(); i<n; i++ )
          {
            StyledRange a = filteredAnnotations.get(i);
            // Overlapping annotations are clamped to the slice and rebased to its start. For start
            // 2, end 6, an annotation [0,4) becomes [0,2), then moves by targetLength.
            int minStart = IntRanges.clamp( a.start, start, end ) - start;
            int maxEnd = IntRanges.clamp( a.end, start, end ) - start;

            a = new StyledRange( minStart, maxEnd, a.item );
            annotationSpans.add( a );
          }
        }
      }
      if( annotationSpans != null )
      {
        for( int i=0, n = annotationSpans.size(); i < n; ++i )
        {
          StyledRange a = annotationSpans.get(i);
          this.annotations.add( new PendingRange( a.start + targetLength,
              a.end + targetLength, (ParagraphStyleSpec)a.item ) );
        }
      }

      List<StyledRange> namedSpanSublist = null;

      // Named spans are filtered, clamped and rebased the same way, and each keeps its tag.
      if( start != end && spannedCsq.namedSpans != null )
      {
        if( start == 0 && end >= constraint.length() )
        {
          namedSpanSublist = spannedCsq.namedSpans;
        }
        else
        {
          List<StyledRange> tmp = new ArrayList();
          for( int i = 0, n = spannedCsq.namedSpans.size(); i < n; ++i )
          {
            StyledRange a = (StyledRange) spannedCsq.namedSpans.get( i );
            if( StyledTextRanges.intersects( start, end, a.start, a.end ) )
            {
              tmp.add( a );
            }
          }

          namedSpanSublist = new ArrayList( tmp.size() );
          for( int i = 0, n = tmp.size(); i < n; ++i )
          {
            StyledRange a = tmp.get(i);
            String name = a.tag;
            int naStart = IntRanges.clamp( a.start, start, end ) - start;
            int naEnd = IntRanges.clamp( a.end, start, end ) - start;
            namedSpanSublist.add( new StyledRange( a.item, naStart, naEnd, name ) );
          }
        }
      }

      if( namedSpanSublist != null )
      {
        for( int i = 0, n = namedSpanSublist.size(); i < n; ++i )
        {
          StyledRange a = namedSpanSublist.get(i);
          this.namedSpans.add(
              new PendingRange( a.item, a.start + targetLength,
                  a.end + targetLength, a.tag ) );
        }
      }
    }
    else
    {
      // Plain sequences add only the characters between start and end.
      text.append( csq, start, end );
    }
    return this;
  }

  /**
   * A single char adds no ranges and leaves existing offsets unchanged.
   */
  public Appendable append( char value )
  {
    text.append( value );
    return this;
  }
}
