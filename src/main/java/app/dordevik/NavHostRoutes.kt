package app.dordevik

import androidx.navigation.NavGraphBuilder
import destination.EighthScreen
import destination.EleventhScreen
import destination.FifteenthScreen
import destination.FifthDialog
import destination.FifthScreen
import destination.FirstDialog
import destination.FirstScreen
import destination.FourteenthScreen
import destination.FourthDialog
import destination.FourthScreen
import destination.NinthScreen
import destination.SecondDialog
import destination.SecondScreen
import destination.SeventhScreen
import destination.SixteenthScreen
import destination.SixthScreen
import destination.TenthScreen
import destination.ThirdDialog
import destination.ThirdScreen
import destination.ThirteenthScreen
import destination.TwelfthScreen
import destination.composable
import destination.dialog

// Registers every screen and dialog destination of the navigation graph.
internal val dordevikRoutes: NavGraphBuilder.() -> Unit = {
    composable(FirstScreen)
    composable(SecondScreen)
    composable(ThirdScreen)
    dialog(FirstDialog)
    dialog(SecondDialog)
    composable(FourthScreen)
    composable(FifthScreen)
    composable(SixthScreen)
    composable(SeventhScreen)
    composable(EighthScreen)
    composable(NinthScreen)
    composable(TenthScreen)
    dialog(ThirdDialog)
    composable(EleventhScreen)
    composable(TwelfthScreen)
    composable(ThirteenthScreen)
    composable(FourteenthScreen)
    composable(FifteenthScreen)
    composable(SixteenthScreen)
    dialog(FourthDialog)
    dialog(FifthDialog)
}
