/*
 * Edits a RecordData held in the instance field inherited from ProxyBase. Every mutator first
 * calls copyOnWrite(), then passes the instance, cast to RecordData, to the static RecordData
 * method of the same purpose. The three readers, getStatus, getItems and getSize, skip
 * copyOnWrite() and read the current instance directly. Builder arguments are built into messages
 * at the moment of the call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecordEditor extends ProxyBase {
  public final void setLabel(String value) {
    // The instance is read only after copyOnWrite() returns, so the edit lands on whatever object
    // that call leaves in the field. Every mutator below keeps this order.
    copyOnWrite();
    RecordData.setLabel((RecordData) instance, value);
  }

  public final void setSize(int value) {
    copyOnWrite();
    RecordData.setSize((RecordData) instance, value);
  }

  public final void setStartTime(long value) {
    copyOnWrite();
    RecordData.setStartTime((RecordData) instance, value);
  }

  public final void setEndTime(long value) {
    copyOnWrite();
    RecordData.setEndTime((RecordData) instance, value);
  }

  public final void setDescription(String value) {
    copyOnWrite();
    RecordData.setDescription((RecordData) instance, value);
  }

  public final void setDuration(long value) {
    copyOnWrite();
    RecordData.setDuration((RecordData) instance, value);
  }

  /**
   * Operations without a value, such as reset, clearItems, markDone, commit, clearAll and
   * toggleEnabled, still call copyOnWrite() first, like the setters.
   */
  public final void reset() {
    copyOnWrite();
    RecordData.reset((RecordData) instance);
  }

  public final void setOwner(String value) {
    copyOnWrite();
    RecordData.setOwner((RecordData) instance, value);
  }

  public final void setPriority(int value) {
    copyOnWrite();
    RecordData.setPriority((RecordData) instance, value);
  }

  public final void setTimestamp(long value) {
    copyOnWrite();
    RecordData.setTimestamp((RecordData) instance, value);
  }

  public final void setUrl(String value) {
    copyOnWrite();
    RecordData.setUrl((RecordData) instance, value);
  }

  public final void clearItems() {
    copyOnWrite();
    RecordData.clearItems((RecordData) instance);
  }

  public final void setTag(String value) {
    copyOnWrite();
    RecordData.setTag((RecordData) instance, value);
  }

  public final void setKey(String value) {
    copyOnWrite();
    RecordData.setKey((RecordData) instance, value);
  }

  public final void markDone() {
    copyOnWrite();
    RecordData.markDone((RecordData) instance);
  }

  public final void commit() {
    copyOnWrite();
    RecordData.commit((RecordData) instance);
  }

  public final void clearAll() {
    copyOnWrite();
    RecordData.clearAll((RecordData) instance);
  }

  public final void setSubject(String value) {
    copyOnWrite();
    RecordData.setSubject((RecordData) instance, value);
  }

  public final void setPath(String value) {
    copyOnWrite();
    RecordData.setPath((RecordData) instance, value);
  }

  public final void toggleEnabled() {
    copyOnWrite();
    RecordData.toggleEnabled((RecordData) instance);
  }

  public final void setSource(String value) {
    copyOnWrite();
    RecordData.setSource((RecordData) instance, value);
  }

  /**
   * A read, so no copyOnWrite() call is made.
   */
  public final String getStatus() {
    return ((RecordData) instance).getStatus();
  }

  /**
   * Builds the builder now and casts the result. This and insertItem both end in
   * RecordData.insertItem at the given index, which this class does not check.
   */
  public final void addItem(int index, KeyListProtoBuilder value) {
    copyOnWrite();
    RecordData.insertItem((RecordData) instance, index, (KeyListProto) value.build());
  }

  public final void insertItem(int index, KeyListProto value) {
    copyOnWrite();
    RecordData.insertItem((RecordData) instance, index, value);
  }

  public final void setExtra(RecordExtra value) {
    copyOnWrite();
    RecordData.setExtra((RecordData) instance, value);
  }

  /**
   * As in addItem, the builder is built when this method is called.
   */
  public final void setItem(KeyListProtoBuilder value) {
    copyOnWrite();
    RecordData.setItem((RecordData) instance, (KeyListProto) value.build());
  }

  /**
   * The built value is cast to ValueWrapper before it is stored.
   */
  public final void setValueWrapper(ValueWrapperBuilder value) {
    copyOnWrite();
    RecordData.setValueWrapper((RecordData) instance, (ValueWrapper) value.build());
  }

  public final void setEnabled(boolean value) {
    copyOnWrite();
    RecordData.setEnabled((RecordData) instance, value);
  }

  public final void setName(String value) {
    copyOnWrite();
    RecordData.setName((RecordData) instance, value);
  }

  public final List getItems() {
    // Collections.unmodifiableList returns a read-only view of the current instance's list, not a
    // copy. Callers cannot change the list through it.
    return Collections.unmodifiableList(((RecordData) instance).getItems());
  }

  public final void setLimit(int value) {
    copyOnWrite();
    RecordData.setLimit((RecordData) instance, value);
  }

  public final void setTitle(String value) {
    copyOnWrite();
    RecordData.setTitle((RecordData) instance, value);
  }

  public final int getSize() {
    return ((RecordData) instance).getSize();
  }

  public final void setTotal(long value) {
    copyOnWrite();
    RecordData.setTotal((RecordData) instance, value);
  }

  public final void setMessage(String value) {
    copyOnWrite();
    RecordData.setMessage((RecordData) instance, value);
  }

  /**
   * Passes the list itself to RecordData.setEntries; no copy is made here.
   */
  public final void setEntries(ArrayList value) {
    copyOnWrite();
    RecordData.setEntries((RecordData) instance, value);
  }

  public final void setVisible(boolean value) {
    copyOnWrite();
    RecordData.setVisible((RecordData) instance, value);
  }

  public final void setIndex(int value) {
    copyOnWrite();
    RecordData.setIndex((RecordData) instance, value);
  }

  public final void setDeadline(long value) {
    copyOnWrite();
    RecordData.setDeadline((RecordData) instance, value);
  }

  public final void setCategory(String value) {
    copyOnWrite();
    RecordData.setCategory((RecordData) instance, value);
  }

  public final void setLevel(int value) {
    copyOnWrite();
    RecordData.setLevel((RecordData) instance, value);
  }

  /**
   * The given builder is handed unchanged to ProxyBase, which supplies instance and copyOnWrite().
   */
  public RecordEditor(ProtoBase builder) {
    super(builder);
  }
}
