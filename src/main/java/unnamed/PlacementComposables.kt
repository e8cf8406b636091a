package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * The frame of a dialog's list: a column with room around it. The flags and slots stand for
 * options the server placement list does not use (no auto selection, no extra texts or buttons).
 */
@Composable
fun DialogFrame(
    isAutoSelected: Boolean,
    showDivider: Boolean,
    header: String?,
    footer: String?,
    positiveButton: String?,
    negativeButton: String?,
    content: @Composable () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        header?.let { Text(it, modifier = Modifier.padding(16.dp)) }
        content()
        footer?.let { Text(it, modifier = Modifier.padding(16.dp)) }
    }
}

/**
 * The title over a list's rows; nothing for an empty title unless [isExpandedWhenEmpty].
 */
@Composable
fun SectionHeader(text: String?, isExpandedWhenEmpty: Boolean) {
    if (!text.isNullOrEmpty()) {
        Text(text, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
    } else if (isExpandedWhenEmpty) {
        Text("", modifier = Modifier.padding(4.dp))
    }
}

/**
 * One row to pick: an icon and a text.
 */
@Composable
fun PlacementRow(text: String, leadingIcon: Painter, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(leadingIcon, contentDescription = null)
        Text(text, modifier = Modifier.padding(start = 16.dp))
    }
}
