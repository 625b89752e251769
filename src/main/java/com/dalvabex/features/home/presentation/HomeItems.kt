/*
 * Small Compose pieces of the home screen: a centred spinner row, one row of the paged patient
 * history, the white title text, and the icon and label of the new-patient button. Each piece
 * reads its colour, text or icon from the features.home resources. HistoryPatientItem draws
 * nothing itself: it calls the lambda that PatientItemContent returns, passing its LazyItemScope
 * receiver and the row index.
 */
package com.dalvabex.features.home.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import com.dalvabex.features.home.R

/**
 * The spinner row shown while the history refreshes or appends a page.
 */
@Composable
fun HistoryLoadingItem() {
    // fillMaxWidth together with Center alignment keeps the spinner in the middle of the list's
    // width, whatever the row's size.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = colorResource(R.color.dark_default_app_color))
    }
}

/**
 * One patient row of the history list, drawn by PatientItemContent.
 */
@Composable
fun LazyItemScope.HistoryPatientItem(
    items: LazyPagingItems<PatientUI>,
    index: Int,
    modifier: Modifier,
    onPatientClick: (String) -> Unit,
) {
    // PatientItemContent returns a function of the item scope and the index, and both go straight
    // through. The row must therefore be emitted inside a lazy list item, and the index must be
    // valid for items.
    PatientItemContent(items, modifier, onPatientClick)(this, index)
}

@Composable
fun HomeTopAppBarTitle() {
    Text(
        text = stringResource(R.string.home_fragemnt_title),
        color = colorResource(R.color.white),
        fontSize = 18.sp
    )
}

@Composable
fun NewPatientButtonContent() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null contentDescription, accessibility services skip the icon; the Text next to
        // it carries the button's label.
        Image(
            painter = painterResource(R.drawable.ic_new_patient_icon_button),
            contentDescription = null
        )
        Text(
            text = stringResource(R.string.home_fragment_new_patient_label),
            color = colorResource(R.color.white),
            fontSize = 16.sp
        )
    }
}
