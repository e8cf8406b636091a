/*
 * Protocol-buffer style message that holds repeated EntryMessage values in field 1, plus unknown
 * fields kept as raw bytes. The parsing constructor reads tags until the end of input, collecting
 * entries and copying other fields into an unknown-field buffer. isInitialized and
 * getSerializedSize cache their results, and writeTo computes the size before it writes. Builders
 * come out either empty or merged from this message.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RepeatedMessage extends Message2 {

   public static final IndexedParser PARSER = new IndexedParser(18);
   public static final RepeatedMessage DEFAULT_INSTANCE = new RepeatedMessage();
   /**
    * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
    */
   public byte memoizedIsInitialized = -1;
   /**
    * Stays -1 until getSerializedSize first computes the size.
    */
   public int memoizedSerializedSize = -1;
   public final ByteSequence unknownFields;
   public List entries;


   static {
      DEFAULT_INSTANCE.entries = Collections.emptyList();
   }

   public RepeatedMessage() {
      this.unknownFields = ByteSequence.EMPTY;
   }

   public RepeatedMessage(CodedInput codedInput, ExtensionLookup extensions) {
      try {
         this.entries = Collections.emptyList();
         ByteOutputBuffer unknownFieldsOutput = new ByteOutputBuffer();
         BoundaryIteratorHolder codedOutput = BoundaryIteratorHolder.newInstance(unknownFieldsOutput, 1);
         // done turns 1 to leave the loop; mutableEntries turns 1 once a private ArrayList has
         // replaced the shared empty list.
         int done = 0;
         int mutableEntries = 0;
         while (done == 0) {
            try {
               try {
                  if (false) {
                     throw (InvalidMessageException) null;
                  }
                  int tag = codedInput.readTag();
                  // Tag 0 means end of input; tag 10 is field 1 with the length-delimited wire
                  // type, (1 << 3) | 2.
                  if (tag != 0) {
                     if (tag == 10) {
                        // The list is allocated only on the first entry, so a message with no
                        // entries keeps the shared empty list.
                        if (mutableEntries != 1) {
                           this.entries = new ArrayList<>();
                           mutableEntries = 1;
                        }
                        this.entries.add(codedInput.readMessage(EntryMessage.PARSER, extensions));
                        continue;
                     }
                     // Other fields are copied into the unknown-field output, and a false result
                     // from skipField ends parsing just as tag 0 does.
                     if (codedInput.skipField(tag, codedOutput)) {
                        continue;
                     }
                  }
                  done = 1;
               } catch (InvalidMessageException e) {
                  // Both failure paths attach the partly parsed message to the exception; plain
                  // I/O errors are first wrapped in an InvalidMessageException.
                  e.unfinishedMessage = this;
                  throw e;
               } catch (IOException e) {
                  InvalidMessageException wrapped = new InvalidMessageException(e.getMessage());
                  wrapped.unfinishedMessage = this;
                  throw wrapped;
               }
            } catch (Throwable e) {
               // Even on failure the entries are frozen and the unknown bytes are captured, so the
               // attached unfinished message is filled in before the rethrow.
               if (mutableEntries == 1) {
                  this.entries = Collections.unmodifiableList(this.entries);
               }
               try {
                  if (false) {
                     throw (IOException) null;
                  }
                  // Flush errors are ignored, and the finally block still records whatever bytes
                  // reached the buffer.
                  codedOutput.flushOutput();
               } catch (IOException ignored) {
               } finally {
                  this.unknownFields = unknownFieldsOutput.toSequence();
               }
               throw e;
            }
         }
         if (mutableEntries == 1) {
            this.entries = Collections.unmodifiableList(this.entries);
         }
         try {
            if (false) {
               throw (IOException) null;
            }
            codedOutput.flushOutput();
         } catch (IOException ignored) {
         } finally {
            this.unknownFields = unknownFieldsOutput.toSequence();
         }
      } catch (Throwable thrown) {
         // rethrow passes checked exceptions through unchanged without the constructor having to
         // declare them.
         throw rethrow(thrown);
      }
   }

   public RepeatedMessage(RepeatedMessageBuilder builder) {
      this.unknownFields = builder.unknownFields;
   }


   @Override
   public final boolean isInitialized() {
      byte memoized = this.memoizedIsInitialized;
      if (memoized == 1) {
         return true;
      }
      if (memoized == 0) {
         return false;
      }
      // An empty list counts as initialized, and a single uninitialized entry caches false.
      for (int i = 0; i < this.entries.size(); i++) {
         if (!((EntryMessage) this.entries.get(i)).isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         }
      }
      this.memoizedIsInitialized = 1;
      return true;
   }

   @Override
   public final int getSerializedSize() {
      int memoized = this.memoizedSerializedSize;
      if (memoized != -1) {
         return memoized;
      }
      int size = 0;
      for (int i = 0; i < this.entries.size(); i++) {
         // Each entry is sized as a field-1 message, and the raw unknown-field byte count is added
         // at the end.
         size += BoundaryIteratorHolder.messageSize(1, (SerializableMessage) this.entries.get(i));
      }
      return this.memoizedSerializedSize = this.unknownFields.size() + size;
   }

   @Override
   public final AbstractMessageBuilder newBuilderForType() {
      RepeatedMessageBuilder builder = new RepeatedMessageBuilder(1);
      builder.entries = Collections.emptyList();
      return builder;
   }

   @Override
   public final AbstractMessageBuilder toBuilder() {
      RepeatedMessageBuilder builder = new RepeatedMessageBuilder(1);
      builder.entries = Collections.emptyList();
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final void writeTo(BoundaryIteratorHolder output) {
      // The result is discarded: the call only fills memoizedSerializedSize before anything is
      // written.
      getSerializedSize();
      // Entries are written in list order as field 1, followed by the unknown bytes unchanged.
      for (int i = 0; i < this.entries.size(); i++) {
         output.writeMessage(1, (SerializableMessage) this.entries.get(i));
      }
      output.writeRaw(this.unknownFields);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
