/*
 * Renders the home screen: a row of three statistics, a button for adding a patient, and a paged
 * patient history that may start with an express-tests row. HomeScreen collects one-off navigation
 * events from the view model and turns its view state into the statistics shown, using an empty
 * UserStatisticsResponse while loading. HomeContent reads the paged history and the express-test
 * count from the same view model. Every click is sent back as a HomeAction through onAction rather
 * than calling a navigation callback, so the three callbacks run only by way of the events passed
 * to HomeEventCollector. History picks the list rows from the Paging load states.
 */
package com.dalvabex.features.home.presentation

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.dalvabex.features.home.HomeViewModel
import com.dalvabex.features.home.R
import com.dalvabex.features.home.data.network.UserStatisticsResponse

import kotlinx.coroutines.flow.debounce

/**
 * Entry composable: starts the event collector once, then renders HomeContent for both states,
 * changing only the statistics it passes in.
 */
@Composable
fun HomeScreen(
    viewModel: HomeViewModel,
    onNavigateToPatient: (String?) -> Unit,
    onNavigateToNewPatient: () -> Unit,
    onNavigateToExpressTests: () -> Unit,
) {
    // Keyed on Unit, so the collector starts once and is not restarted on recomposition, and it is
    // cancelled when HomeScreen leaves composition.
    LaunchedEffect(Unit) {
        // debounce(100) delivers an event only after 100 ms with no newer one, so two events 50 ms
        // apart, such as a double tap on the new-patient button, reach the collector as just the
        // second one.
        viewModel.viewEvent.debounce(100).collect(
            HomeEventCollector(
                onNavigateToNewPatient,
                onNavigateToPatient,
                onNavigateToExpressTests,
            )
        )
    }

    // collectAsState() without an initial value requires a StateFlow, and each new state
    // recomposes the when below.
    val viewState by viewModel.viewState.collectAsState()

    when (viewState) {
        HomeState.Loading -> {
            // Loading renders the same layout as Success, with a default-constructed
            // UserStatisticsResponse, so the screen keeps its shape while the statistics load.
            HomeContent(
                viewModel = viewModel,
                userStatistics = UserStatisticsResponse()
            )
        }

        is HomeState.Success -> {
            // The explicit cast is needed because viewState is a delegated property, which Kotlin
            // cannot smart-cast after the is check.
            val viewSuccessState = viewState as HomeState.Success

            HomeContent(
                viewModel = viewModel,
                userStatistics = viewSuccessState.history,
            )
        }
    }
}

/**
 * Statistics arrive as a parameter, while the paged history and the express-test count are
 * collected here directly from the view model.
 */
@Composable
fun HomeContent(
    viewModel: HomeViewModel,
    userStatistics: UserStatisticsResponse,
) {
    val patients = viewModel.historyPaging.collectAsLazyPagingItems()
    val expressTests by viewModel.expressTestsCount.collectAsState()
    // The count is converted to Int so the check on the History call can tell whether the
    // express-tests row should appear.
    val expressTestsCount = expressTests.toInt()

    Scaffold(
        topBar = { HomeTopAppBar() },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(innerPadding)
                .padding(top = 10.dp),
        ) {
            // IntrinsicSize.Max makes the row as tall as its tallest PatientsInfo, so the dividers
            // sized with fillMaxHeight match the statistic columns instead of stretching to the
            // available height.
            Row(
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .align(Alignment.CenterHorizontally)
                    .height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The three statistics, patients, checks and edits, are shown as plain numbers via
                // toString, with dividers between them.
                PatientsInfo(
                    title = stringResource(R.string.home_fragment_patients_label),
                    subtitle = userStatistics.patientNumber.toString()
                )
                VerticalDivider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp),
                    color = colorResource(R.color.light_grey_line_color)
                )
                PatientsInfo(
                    title = stringResource(R.string.home_fragment_checks_label),
                    subtitle = userStatistics.checkNumber.toString()
                )
                VerticalDivider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp),
                    color = colorResource(R.color.light_grey_line_color)
                )
                PatientsInfo(
                    title = stringResource(R.string.home_fragment_edits_label),
                    subtitle = userStatistics.checkUpdateNumber.toString()
                )
            }

            // The two padding calls add up, so the divider is inset 5 dp on each side and 15 dp on
            // top.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(5.dp)
                    .padding(top = 10.dp)
                    .height(1.dp),
                color = colorResource(R.color.light_grey_line_color)
            )

            // The click only reports OnNewPatientClick to the view model, and navigation follows
            // only if an event comes back through viewEvent.
            NewPatientButton(
                onClick = { viewModel.onAction(HomeAction.OnNewPatientClick) },
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )

            Text(
                text = stringResource(R.string.home_fragment_history_label),
                modifier = Modifier.padding(10.dp),
                fontSize = 16.sp
            )

            // As above, the padding adds up to 5 dp on each side and 10 dp on top.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(5.dp)
                    .padding(top = 5.dp)
                    .height(1.dp),
                color = colorResource(R.color.light_grey_line_color)
            )

            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // Only a positive count becomes text: a count of 3 passes "3" and shows the
                // express-tests row, while 0 passes "" and History leaves the row out.
                History(
                    patients = patients,
                    modifier = Modifier.fillMaxWidth(),
                    onPatientClick = { patientId ->
                        viewModel.onAction(HomeAction.OnPatientClick(patientId))
                    },
                    countExpressTests = if (expressTestsCount > 0) expressTestsCount.toString() else "",
                    onExpressTestsClick = {
                        viewModel.onAction(HomeAction.OnExpressTestsClick)
                    }
                )
            }
        }
    }
}

/**
 * The opt-in is required because CenterAlignedTopAppBar and its color defaults are experimental
 * Material3 API, and the bar uses the app's dark color behind the title from HomeTopAppBarTitle.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeTopAppBar() {
    CenterAlignedTopAppBar(
        title = { HomeTopAppBarTitle() },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = colorResource(R.color.dark_default_app_color)
        ),
    )
}

/**
 * Row that opens the express tests, showing an icon, a label, the count and a trailing arrow above
 * a divider.
 */
@Composable
fun ExpressTests(
    countExpressTests: String,
    onClick: () -> Unit,
) {
    // Remembered so the same interaction source survives recomposition, and indication = null
    // below means a tap shows no ripple.
    val source = remember { MutableInteractionSource() }

    Column(
        modifier = Modifier
            .padding(top = 10.dp)
            .clickable(
                interactionSource = source,
                indication = null,
                onClick = { onClick() },
            ),
    ) {
        // SpaceBetween pushes the icon and label to the start and the count and arrow to the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_icon_express_test_history),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                )
                Text(
                    text = stringResource(R.string.home_fragment_express_tests),
                    fontSize = 16.sp,
                )
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = countExpressTests,
                    fontSize = 16.sp,
                )
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null,
                    modifier = Modifier.size(26.dp),
                    tint = colorResource(R.color.dark_grey_text_color),
                )
            }
        }

        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            color = colorResource(R.color.light_grey_line_color),
        )
    }
}

/**
 * Builds the history list from the paging load states, with the express-tests row first when
 * countExpressTests is non-empty.
 */
@Composable
fun History(
    patients: LazyPagingItems<PatientUI>,
    modifier: Modifier = Modifier,
    onPatientClick: (String) -> Unit,
    countExpressTests: String,
    onExpressTestsClick: () -> Unit,
) {
    val loadState = patients.loadState
    LazyColumn(modifier = modifier.fillMaxSize()) {
        when {
            // While the refresh load is running the list holds only a loading row, so the
            // express-tests row and any already loaded patients are hidden until it finishes.
            loadState.refresh is LoadState.Loading -> {
                item { HistoryLoadingItem() }
            }

            else -> {
                if (countExpressTests.isNotEmpty()) {
                    item {
                        ExpressTests(
                            countExpressTests = countExpressTests,
                            onClick = onExpressTestsClick
                        )
                    }
                }
                // Keys must be unique within the LazyColumn, so two loaded patients with the same
                // patientId would make it throw. Keeping keys stable lets rows keep their state
                // when pages are added.
                items(
                    count = patients.itemCount,
                    // Patients without an id are keyed by their position
                    key = { index -> patients[index]?.patientId ?: index }
                ) { index ->
                    HistoryPatientItem(
                        items = patients,
                        index = index,
                        modifier = modifier,
                        onPatientClick = onPatientClick,
                    )
                }

                when {
                    // A second loading row is added at the end while the next page is being
                    // appended, and it goes away when the append finishes.
                    loadState.append is LoadState.Loading -> {
                        item { HistoryLoadingItem() }
                    }
                }
            }
        }
    }
}

/**
 * Lays out one patient history row: an image, the patient id and birth date, a history icon with
 * its date, and on the right the check count with an arrow, above a divider.
 */
@Composable
fun PatientTest(
    patientId: String,
    @DrawableRes imageRes: Int,
    birthDate: String,
    historyDate: String,
    modifier: Modifier,
    allChecks: String,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(10.dp),
    ) {
        // The caller's modifier is applied here as well as on the outer Column, so anything it
        // carries affects both layouts.
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.padding(top = 10.dp, bottom = 10.dp)
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    Image(
                        painter = painterResource(imageRes),
                        contentDescription = null,
                    )
                    Text(
                        text = patientId,
                        fontSize = 16.sp
                    )
                    // Aligned to the center on its own, while the image and id stay top-aligned,
                    // so the smaller 12 sp birth date sits centered against the 16 sp id.
                    Text(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        text = birthDate,
                        color = colorResource(R.color.dark_grey_text_color),
                        fontSize = 12.sp,
                    )
                }
                Row(
                    modifier = Modifier.padding(top = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_history),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                    )
                    Text(
                        text = historyDate,
                        color = colorResource(R.color.dark_grey_text_color),
                        fontSize = 12.sp
                    )
                }
            }
            // Check count and arrow, kept to the end of the row by the parent's SpaceBetween.
            Row(
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = allChecks,
                    fontSize = 16.sp,
                )
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = colorResource(R.color.dark_grey_text_color),
                )
            }
        }
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .height(1.dp),
            color = colorResource(R.color.light_grey_line_color),
        )
    }
}

/**
 * Full-color button 70% as wide as its parent, with the caller's modifier applied before that
 * width and the label drawn by NewPatientButtonContent.
 */
@Composable
fun NewPatientButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(0.7f),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorResource(R.color.dark_default_app_color)
        )
    ) {
        NewPatientButtonContent()
    }
}

/**
 * One statistic column: a light grey title above a dark grey value, 8 dp apart and aligned to the
 * start.
 */
@Composable
fun PatientsInfo(
    title: String,
    subtitle: String,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            fontSize = 16.sp,
            color = colorResource(R.color.light_grey_text_color)
        )
        Text(
            text = subtitle,
            fontSize = 16.sp,
            color = colorResource(R.color.dark_grey_text_color)
        )
    }
}

/**
 * Preview that takes HomeViewModel from viewModel() and renders HomeContent with an empty
 * UserStatisticsResponse, the same as the loading state, so the history and count come from that
 * view model's flows.
 */
@Preview
@Composable
fun HomeContentPreview() {
    val viewModel: HomeViewModel = viewModel()
    HomeContent(
        viewModel = viewModel,
        userStatistics = UserStatisticsResponse()
    )
}
